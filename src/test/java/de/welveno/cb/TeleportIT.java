/*
 * Checks teleport requests and private messages between players who joined as op: /tpa with
 * /tpaccept or /tpdeny, /tpaall, and /msg with /r. A test passes when the expected lines appear in
 * the printed output, and for /tpdeny also when no teleport line does.
 */
package de.welveno.cb;

import org.junit.jupiter.api.Test;

class TeleportIT extends PluginServer {

	@Test
	void tpaThenTpacceptBringsTheRequesterToTheTarget() {
		run("join Alice op", "join Bob op", "tp Alice 10 70 10");
		has(run("type Bob /tpa Alice", "type Alice /tpaccept"), "[to Alice] §7[§6System§7] §aBob fragt, ob er sich zu dir teleportieren darf.",
				"[Bob] teleported to world 10.0 70.0 10.0");
		// The request was used up by the first accept, so a second accept finds nothing pending.
		has(run("type Alice /tpaccept"), "[to Alice] §7[§6System§7] §4Du hast keine Ausstehende Anfrage.");
	}

	@Test
	void tpdenyEndsTheRequest() {
		run("join Alice op", "join Bob op");
		// After the deny, the accept has no request left, so nothing is teleported.
		String output = run("type Bob /tpa Alice", "type Alice /tpdeny", "type Alice /tpaccept");
		has(output, "[to Bob] §7[§6System§7] §cAlice hat deine Anfrage abgelehnt.", "§4Du hast keine Ausstehende Anfrage.");
		hasNot(output, "teleported");
	}

	@Test
	void tpaallThenTpacceptBringsTheAcceptingPlayer() {
		run("join Alice op", "join Bob op", "tp Alice 10 70 10");
		// With /tpaall it is the accepting player who moves to the sender's spot.
		has(run("type Alice /tpaall", "type Bob /tpaccept"), "[Bob] teleported to world 10.0 70.0 10.0");
	}

	@Test
	void msgAndReply() {
		run("join Alice op", "join Bob op", "join Carl op");
		// The printed lines end with a space after the message text.
		has(run("type Alice /msg Bob Hallo du", "type Bob /r Na"), "[to Alice] §7[§cIch §7-> §6Bob§7] §eHallo du ",
				"[to Bob] §7[§6Alice §7-> §cmir§7] §eHallo du ", "[to Alice] §7[§6Bob §7-> §cmir§7] §eNa ");
		// Carl has neither sent nor received a message, so /r has no one to answer.
		has(run("type Carl /r Hallo"), "[to Carl] §7[§6System§7] §4Du kannst keinem Spieler antworten.");
	}
}
