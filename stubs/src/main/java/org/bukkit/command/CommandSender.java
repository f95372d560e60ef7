// Stand-in for the server's Bukkit API.
package org.bukkit.command;

public class CommandSender {

	private final String name;

	public CommandSender(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Prints to standard output, where a server sends the text to that sender.
	 */
	public void sendMessage(String message) {
		System.out.println(name + " reads: " + message);
	}

}
