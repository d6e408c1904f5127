// Stand-in for Bukkit's Location.
package org.bukkit;

public class Location {

	private double x, y, z;

	/**
	 * There is no World here, unlike Bukkit's Location, whose constructor takes one first.
	 */
	public Location(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() {
		return x;
	}
	public void setX(double x) {
		this.x = x;
	}
	public double getY() {
		return y;
	}
	public void setY(double y) {
		this.y = y;
	}
	public double getZ() {
		return z;
	}
	public void setZ(double z) {
		this.z = z;
	}

	@Override
	public String toString() {
		return x + ", " + y + ", " + z;
	}

}
