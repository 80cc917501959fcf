/*
 * Runs the Donate plug-in's commands through an in-test sender and checks each reply. Every check
 * enables a new plug-in on the same temporary folder, so values set by one check reach later
 * checks only through the saved config.yml.
 */
package me.ben328.donate;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.Arrays;
import org.bukkit.command.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DonateTest {
	@TempDir
	File dir;
	/**
	 * denied names the one permission the sender refuses (null refuses none); said keeps the last
	 * message sent.
	 */
	String denied, said;

	// Enables a fresh plug-in on dir, as the server does, and checks its reply to one line.
	void check(String line, String reply) {
		Donate plugin = new Donate();
		plugin.dataFolder = dir;
		plugin.onEnable();
		String[] words = line.split(" ");
		plugin.onCommand(new CommandSender() {
			public void sendMessage(String message) {
				said = message;
			}

			public boolean hasPermission(String name) {
				return !name.equals(denied);
			}
		}, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
		assertEquals(reply, said);
	}

	@Test
	void setsAndShowsMessages() {
		check("donate", "§6[Donate] §aSupport the server with a donation!");
		check("website", "§6[Donate] §aVisit our website for news!");
		assertTrue(new File(dir, "config.yml").exists());
		check("setdonate Give &bnow", "§6[Donate] §aMessage set to: Give &bnow ");
		check("setwebsite &nSite", "§6[Donate] §aMessage set to: &nSite ");
		check("setprefix &e[Shop]", "§e[Shop] §aPrefix set to: &e[Shop] ");
		// The &b typed into setdonate is echoed raw but shown as §b, and the new prefix replaces
		// §6[Donate].
		check("donate", "§e[Shop] §aGive §bnow ");
		check("website", "§e[Shop] §a§nSite ");
	}

	@Test
	void refusesWithoutTextOrPermission() {
		check("setdonate", "§cError: Please specify a message!");
		check("setwebsite", "§cError: Please specify a message!");
		check("setprefix", "§cError: Please specify a prefix!");
		String[] checks = {"donate", "donate.check", "setdonate", "donate.set", "website", "website.check", "setwebsite", "website.set", "setprefix", "prefix.set"};
		// checks holds command and permission pairs, so i steps by two: with "donate" and
		// "donate.check", the sender refuses only donate.check.
		for (int i = 0; i < checks.length; i += 2) {
			denied = checks[i + 1];
			check(checks[i] + " x", "§cError: You are not permitted to do that!");
		}
	}
}
