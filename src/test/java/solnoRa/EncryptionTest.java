/*
 * Checks that Encryption turns text into a hex string and back, first with its built-in key and
 * then with a key the caller passes.
 */
package solnoRa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class EncryptionTest {
	private final Encryption enc = new Encryption();

	@Test
	public void encodesWithBuiltInKeyAndDecodesBack() {
		// 'A'(0x41) XOR '9'(0x39) = 0x78, 'b'(0x62) XOR '1'(0x31) = 0x53
		assertEquals("7853", enc.With_Encode("Ab"));
		String hex = enc.With_Encode("Hello, World 123!");
		assertEquals("Hello, World 123!", enc.With_Decode(hex));
		// Decoding the lower-cased hex must give the same text, so the decoder has to accept hex
		// digits in either case.
		assertEquals("Hello, World 123!", enc.With_Decode(hex.toLowerCase()));
		// Korean and accented characters must round-trip, so multi-byte text has to survive
		// encoding.
		assertEquals("한글 café", enc.With_Decode(enc.With_Encode("한글 café")));
	}

	@Test
	public void callerKeyDecodesOnlyWithTheSameKey() {
		String hex = enc.With_Encode("password=secret", "myKey");
		// A caller key must give output different from the built-in key's, and any other key must
		// fail to restore the text.
		assertNotEquals(enc.With_Encode("password=secret"), hex);
		assertEquals("password=secret", enc.With_Decode(hex, "myKey"));
		assertNotEquals("password=secret", enc.With_Decode(hex, "other"));
	}
}
