package com.zaldelix.spaceCat;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.physics.box2d.World;

/**
 * Makes the Box2D bodies of a run. Positions are body centres and sizes are half-widths and
 * half-heights, in world units of 40 px.
 */
public class CreatBody implements GameState {
	private World world;

	public CreatBody(World world) {
		this.world = world;
	}

	/**
	 * A box of one fixture; the callers set its restitution and whether it is a sensor.
	 */
	public Body CreatPloyBody(float x, float y, float halfWidth,
			float halfHeight, float density, BodyDef.BodyType type, float angle) {
		PolygonShape shape = new PolygonShape();
		shape.setAsBox(halfWidth, halfHeight);
		return creat(x, y, type, angle, shape, density, 0);
	}

	/**
	 * The springboard a swipe draws. Its restitution is above 1, so the cat leaves it faster than
	 * it came; these bounces are what carry the cat up.
	 */
	public Body CreatShenBody(float x, float y, float halfWidth,
			float halfHeight, float density, BodyDef.BodyType type, float angle) {
		PolygonShape shape = new PolygonShape();
		shape.setAsBox(halfWidth, halfHeight);
		return creat(x, y, type, angle, shape, density, 1.2f);
	}

	/**
	 * The cat: a circle, so that in its contacts with the boxes it is always fixture B.
	 */
	public Body CreatCatBody(float x, float y) {
		CircleShape shape = new CircleShape();
		shape.setRadius(1.5f);
		// A radius of 1.5 units is 60 px, so the cat is 120 px across.
		return creat(x, y, BodyDef.BodyType.DynamicBody, 0, shape, 1.0f, 0.3f);
	}

	/**
	 * Shared by all three shapes: one body with one fixture of the given density and restitution.
	 */
	private Body creat(float x, float y, BodyDef.BodyType type, float angle,
			Shape shape, float density, float restitution) {
		BodyDef bodyDef = new BodyDef();
		bodyDef.type = type;
		bodyDef.position.set(x, y);
		bodyDef.angle = angle;
		Body body = world.createBody(bodyDef);
		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.shape = shape;
		fixtureDef.density = density;
		fixtureDef.restitution = restitution;
		body.createFixture(fixtureDef);
		// The fixture keeps its own copy of the shape, so the shape is freed here and must not be
		// reused.
		shape.dispose();
		return body;
	}
}
