package me.ben328.donate;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.*;
import org.bukkit.command.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DonateTest {
	@TempDir
	File dir;
	List<String> said = new ArrayList<>();
	String denied = "";

	// Starts the plug-in as the server does and runs one command.
	String run(String line) {
		Donate plugin = new Donate();
		plugin.dataFolder = dir;
		plugin.onEnable();
		String[] words = line.split(" ");
		plugin.onCommand(new CommandSender() {
			public void sendMessage(String message) {
				said.add(message);
			}

			public boolean hasPermission(String name) {
				return !name.equals(denied);
			}
		}, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
		return said.get(said.size() - 1);
	}

	@Test
	void setsAndShowsMessages() {
		assertEquals("§6[Donate] §aVisit our website for news!", run("website"));
		assertTrue(new File(dir, "config.yml").exists());
		assertEquals("§6[Donate] §aMessage set to: Give &bnow ", run("setdonate Give &bnow"));
		run("setwebsite &nSite");
		run("setprefix &e[Shop]");
		assertEquals("§e[Shop] §aGive §bnow ", run("donate"));
		assertEquals("§e[Shop] §a§nSite ", run("website"));
	}

	@Test
	void refusesWithoutTextOrPermission() {
		assertEquals("§cError: Please specify a message!", run("setdonate"));
		assertEquals("§cError: Please specify a message!", run("setwebsite"));
		assertEquals("§cError: Please specify a prefix!", run("setprefix"));
		String[] checks = {"donate", "donate.check", "setdonate", "donate.set", "website", "website.check", "setwebsite", "website.set", "setprefix", "prefix.set"};
		for (int i = 0; i < checks.length; i += 2) {
			denied = checks[i + 1];
			assertEquals("§cError: You are not permitted to do that!", run(checks[i] + " x"));
		}
	}
}
