// Stand-in for the Bukkit 1.8 server API: the one world of the stand-in server.
package org.bukkit;

public class World {
	private final String name;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public int getMaxHeight() {
		return 256;
	}

	public int getMonsterSpawnLimit() {
		return 70;
	}

	public int getAnimalSpawnLimit() {
		return 15;
	}

	public Difficulty getDifficulty() {
		return Difficulty.EASY;
	}

	public long getSeed() {
		return 1881L;
	}

	public boolean canGenerateStructures() {
		return true;
	}
}
