// Stand-in for Minecraft's Options: the client settings the mod reads (the camera view).
package net.minecraft.client;

public class Options {
	private CameraType cameraType = CameraType.FIRST_PERSON;

	// getCameraType
	public CameraType m_92176_() {
		return cameraType;
	}
}
