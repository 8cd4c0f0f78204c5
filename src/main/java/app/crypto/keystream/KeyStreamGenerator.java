/*
 * Turns 64-byte inputs into 32-byte outputs by filling a 64-byte buffer with 32 input bytes and
 * the 32 bytes of STATE_TAG, running the shared core permutation over it and copying out the first
 * 32 bytes. processBlock first XORs a seed with a keystream and mixes the second half of that
 * result in between two permutation calls, while expandSeed makes a single pass over 32 seed
 * bytes. Both constructors build the same core.
 */
package app.crypto.keystream;

import app.crypto.block.BlockPermutation;

import org.spongycastle.crypto.Digest;
import org.spongycastle.util.Strings;

public class KeyStreamGenerator {

	/**
	 * Its 32 characters give the 32 bytes that fill buffer positions 32 to 63 in both methods, so
	 * it must stay at least 32 bytes long.
	 */
	public static final byte[] STATE_TAG = Strings.toByteArray("expand 32-byte to 64-byte state!");

	public final BlockPermutation core;
	public final Digest primaryDigest, secondaryDigest;

	public KeyStreamGenerator(Digest digest)
	{
		this.core = new BlockPermutation(1);

		this.primaryDigest = digest;
		this.secondaryDigest = null;
	}

	public KeyStreamGenerator(Digest digest, Digest digest2)
	{
		this.core = new BlockPermutation(1);

		this.primaryDigest = digest;
		this.secondaryDigest = digest2;
	}

	/**
	 * Reads 64 bytes from seed at sOff and from keyStream at kOff, and writes 32 bytes to target
	 * at tOff. The return value is 0 in every case.
	 */
	public int processBlock(byte[] target, int tOff, byte[] seed, int sOff, byte[] keyStream, int kOff) {
		byte[] block = new byte[64];

		for (int i = 0; i < 64; i++) {
			block[i] = (byte) (seed[sOff + i] ^ keyStream[kOff + i]);
		}
		byte[] output = new byte[64];
		for (int i = 0; i < 32; i++) {
			output[i] = block[0 + i];
			output[i + 32] = STATE_TAG[i];
		}
		// The same buffer is passed as both arguments, and the next loop reads its input from that
		// buffer.
		core.permute(output, output);
		// Only the lower half takes the upper 32 bytes of the XOR result. The upper half stays as
		// the permutation left it.
		for (int i = 0; i < 32; i++) {
			output[i] ^= block[0 + i + 32];
		}
		core.permute(output, output);
		for (int i = 0; i < 32; i++) {
			target[tOff + i] = output[i];
		}
		return 0;
	}

	/**
	 * Copies all 32 seed bytes into the buffer before writing anything to target, so target may
	 * overlap the seed.
	 */
	public int expandSeed(byte[] target, int tOff, byte[] seed, int sOff) {
		byte[] output = new byte[64];
		for (int i = 0; i < 32; i++) {
			output[i] = seed[sOff + i];
			output[i + 32] = STATE_TAG[i];
		}
		core.permute(output, output);
		for (int i = 0; i < 32; i++) {
			target[tOff + i] = output[i];
		}
		return 0;
	}

}
