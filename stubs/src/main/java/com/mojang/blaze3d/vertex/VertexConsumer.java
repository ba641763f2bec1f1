// Stand-in for Mojang's VertexConsumer: where model vertices would go; here nothing is drawn.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	VertexConsumer NONE = new VertexConsumer() {
	};
}
