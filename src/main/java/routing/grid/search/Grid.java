package routing.grid.search;

import layout.geom.Box;
import layout.routing.Network;

/** A routing grid over a network's edge paths and the obstacle boxes its routes avoid. */
public class Grid {
	private final Network network;
	private final Blockage blockage;

	public Grid(Network network, Box... obstacles) {
		this.network = network;
		this.blockage = new Blockage(network, obstacles);
	}

	public Network getNetwork() {
		return network;
	}

	public Blockage getBlockage() {
		return blockage;
	}
}
