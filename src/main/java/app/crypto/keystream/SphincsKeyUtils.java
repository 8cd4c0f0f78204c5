/*
 * Two static helpers. One clears a fixed 2144-byte region and passes it with a seed to a_2.b. The
 * other chains up to 16 keystream slices into a 32-byte target through
 * KeyStreamGenerator.expandSeed.
 */
package app.crypto.keystream;

public class SphincsKeyUtils {

	public static void deriveKeyBlock(byte[] buffer, int offset, byte[] seed, int seedOffset) {

		// buffer must hold at least offset + 2144 bytes. The region is zeroed before the call, and
		// the same length is passed on.
		int size = 2144;
		for (int i = 0; i != size; i++) {
			buffer[i + offset] = 0;
		}
		org.spongycastle.pqc.crypto.sphincs.a_2.b(buffer, offset, (long) size, seed, seedOffset);
	}

	public static void mixBlocks(KeyStreamGenerator keyStreamGenerator, byte[] target, int targetOffset, byte[] seed, int seedOffset, byte[] keyStream, int keyStreamOffset, int blockCount) {
		// The target starts as a copy of the seed. With a blockCount of 0 or less, it stays that
		// copy.
		for (int i = 0; i < 32; i++) {
			target[i + targetOffset] = seed[i + seedOffset];
		}

		// at most 16 blocks are mixed into the target in place
		for (int i = 0; i < blockCount && i < 16; i++) {
			// Round i reads keystream bytes from keyStreamOffset + 32*i, so 16 rounds read up to
			// 512 bytes. Each round XORs the current target with its slice, and expandSeed then
			// overwrites the target, so each round builds on the last.
			int streamPos = i * 32 + keyStreamOffset;
			byte[] blockToMix = new byte[32];
			for (int j = 0; j < 32; j++) {
				blockToMix[j] = (byte) (target[targetOffset + j] ^ keyStream[streamPos + j]);
			}
			keyStreamGenerator.expandSeed(target, targetOffset, blockToMix, 0);
		}
	}
}
