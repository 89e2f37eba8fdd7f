/*
 * Exercises the mod's network channel from end to end. Two record types are registered, each with
 * an encoder, a decoder and a consumer. Sending a message then runs all three, and each encoder
 * peeks at the buffer's first byte to record the id the channel gave its type. The second test
 * pins the protocol string that both sides must match.
 */
package net.mcreator.morestructures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class NetworkTest {
	record Ping(int value) {
	}

	record Pong(int value) {
	}

	@Test
	void messagesGetIdsInCallOrderAndArriveDecodedAtTheirConsumer() {
		List<Integer> ids = new ArrayList<>();
		List<Object> received = new ArrayList<>();
		MoreStructuresMod.addNetworkMessage(Ping.class, (message, buf) -> {
			// The channel's id byte is already at index 0 when the encoder runs. getUnsignedByte
			// reads it without moving the reader index, and the int is then written after it.
			ids.add((int) buf.getUnsignedByte(0));
			buf.writeInt(message.value());
		}, buf -> new Ping(buf.readInt()), (message, context) -> received.add(message));
		MoreStructuresMod.addNetworkMessage(Pong.class, (message, buf) -> {
			ids.add((int) buf.getUnsignedByte(0));
			buf.writeInt(message.value());
		}, buf -> new Pong(buf.readInt()), (message, context) -> received.add(message));

		// The lists are checked straight after these calls, so the test expects encoding, decoding
		// and delivery to finish inside sendToServer.
		MoreStructuresMod.PACKET_HANDLER.sendToServer(new Ping(7));
		// 1234567 does not fit in one byte, so getting back an equal Pong shows that all four
		// bytes of the int came through.
		MoreStructuresMod.PACKET_HANDLER.sendToServer(new Pong(1234567));
		// Ids follow registration order: Ping gets 0 and Pong gets 1. This holds only if no other
		// message was added to the channel before these two.
		assertEquals(List.of(0, 1), ids);
		// The decoders read only the int, so these equalities also need the channel to consume the
		// id byte before it calls the decoder.
		assertEquals(List.of(new Ping(7), new Pong(1234567)), received);
	}

	@Test
	void theChannelAcceptsOnlyProtocolOneOnEitherSide() {
		// Only the exact string "1" passes, on either side; "2" is refused both ways.
		assertTrue(MoreStructuresMod.PACKET_HANDLER.tryClientVersionOnServer("1"));
		assertTrue(MoreStructuresMod.PACKET_HANDLER.tryServerVersionOnClient("1"));
		assertFalse(MoreStructuresMod.PACKET_HANDLER.tryClientVersionOnServer("2"));
		assertFalse(MoreStructuresMod.PACKET_HANDLER.tryServerVersionOnClient("2"));
	}
}
