// Stand-in for Mojang's Axis: the X, Y and Z axes that turn an angle into a rotation.
package com.mojang.math;

import org.joml.Quaternionf;

@FunctionalInterface
public interface Axis {
	Axis f_252529_ = angle -> new Quaternionf().rotationX(angle); // XP
	Axis f_252436_ = angle -> new Quaternionf().rotationY(angle); // YP
	Axis f_252403_ = angle -> new Quaternionf().rotationZ(angle); // ZP
	Axis XP = f_252529_;
	Axis YP = f_252436_;
	Axis ZP = f_252403_;

	// rotation (radians)
	Quaternionf m_252961_(float radians);

	// rotationDegrees
	default Quaternionf m_252977_(float degrees) {
		return m_252961_((float) Math.toRadians(degrees));
	}

	default Quaternionf rotationDegrees(float degrees) {
		return m_252977_(degrees);
	}
}
