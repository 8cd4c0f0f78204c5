/*
 * One holder class serves four unrelated jobs, chosen by kind and set only by the constructor
 * used. Kind 0 holds an exclusive lock on a file in the app's files directory. Kind 1 carries a
 * fetch handler and a date into a task continuation. Kind 2 keeps a column of codewords indexed
 * relative to a bounds object. Kind 3 is a TLS session that keeps an ID and parameters. The value
 * and data fields are cast according to kind, so each method may only be called on an instance
 * built by the matching constructor, or a ClassCastException follows.
 */
package app.services;

import android.content.Context;

import barcode.Codeword;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.Date;
import java.util.Formatter;

import org.spongycastle.crypto.tls.SessionParameters;
import org.spongycastle.crypto.tls.TlsSession;
import org.spongycastle.util.Arrays;

public class SessionLock implements Continuation, TlsSession {
    public final int kind;
    public final Object value;
    /**
     * Not final because invalidate clears it for TLS sessions.
     */
    public Object data;

    public SessionLock(ConfigFetchHandler configFetchHandler, Date date) {
        this.kind = 1;
        this.value = configFetchHandler;
        this.data = date;
    }

    public SessionLock(FileChannel fileChannel, FileLock fileLock) {
        this.kind = 0;
        this.value = fileChannel;
        this.data = fileLock;
    }

    public SessionLock(byte[] sessionId, SessionParameters sessionParameters) {
        this.kind = 3;
        if (sessionId == null) {
            throw new IllegalArgumentException("'sessionID' cannot be null");
        }
        // The ID must hold 1 to 32 bytes. An empty array or a 33-byte array is rejected before
        // anything is stored.
        if (sessionId.length < 1 || sessionId.length > 32) {
            throw new IllegalArgumentException("'sessionID' must have length between 1 and 32 bytes, inclusive");
        }
        // The stored ID is a clone, so later writes to the caller's array do not change this
        // session's ID.
        this.value = Arrays.clone(sessionId);
        this.data = sessionParameters;
    }

    /**
     * Returns a kind-0 holder once the lock is held, or null if opening or locking failed.
     */
    public static SessionLock openLock(Context context, String fileName) {
        FileChannel fileChannel = null;
        FileLock fileLock = null;
        try {
            File file = new File(context.getFilesDir(), fileName);
            fileChannel = new RandomAccessFile(file, "rw").getChannel();
            // lock() blocks until an exclusive lock on the whole file is granted. An
            // OverlappingFileLockException means this JVM already holds an overlapping lock.
            fileLock = fileChannel.lock();
            return new SessionLock(fileChannel, fileLock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            if (fileLock != null) {
                try {
                    fileLock.release();
                } catch (IOException e2) {
                }
            }
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException e3) {
                }
            }
            return null;
        }
    }

    /**
     * Returns the codeword at the given row, or the nearest non-null one within four rows.
     */
    public Codeword findNearestCell(int index) {
        Codeword found;
        // Slot index is the index minus h of the bounds. For example, with h=10 and an array of 5
        // slots, index 12 maps to slot 2.
        int relative = index - ((com.google.zxing.pdf417.decoder.a_2) value).h;
        Codeword[] codewords = (Codeword[]) data;
        Codeword codeword = codewords[relative];
        if (codeword != null) {
            return codeword;
        }
        int offset = 1;
        // Searches outward up to four slots, checking below before above at each distance. For
        // index 12 and h=10 the order is slots 1, 3, 0 and 4, then 5 and beyond are out of range,
        // so null is returned.
        while (offset < 5) {
            int minRow = ((com.google.zxing.pdf417.decoder.a_2) value).h;
            int before = (index - minRow) - offset;
            if (before >= 0 && (found = ((Codeword[]) data)[before]) != null) {
                return found;
            }
            int after = (index - minRow) + offset;
            Codeword[] column = (Codeword[]) data;
            if (after < column.length && column[after] != null) {
                return column[after];
            }
            offset++;
        }
        return null;
    }

    public int toRelativeIndex(int index) {
        return index - ((com.google.zxing.pdf417.decoder.a_2) value).h;
    }

    /**
     * Releases the lock before closing the channel. Any IOException is swallowed.
     */
    public void releaseQuietly() {
        try {
            ((FileLock) data).release();
            ((FileChannel) value).close();
        } catch (IOException e) {
        }
    }

    @Override
    public synchronized SessionParameters exportSessionParameters() {
        Object obj = data;
        if (((SessionParameters) obj) == null) {
            return null;
        }
        // Hands out a copy, so callers cannot alter the stored parameters. After invalidate this
        // returns null.
        return ((SessionParameters) obj).copy();
    }

    @Override
    public synchronized byte[] getSessionID() {
        // Returns the held array itself, not another copy.
        return (byte[]) value;
    }

    @Override
    public synchronized void invalidate() {
        Object obj = data;
        // Clears the parameters and drops them, so isResumable turns false. A second call does
        // nothing.
        if (((SessionParameters) obj) != null) {
            ((SessionParameters) obj).clear();
            data = null;
        }
    }

    @Override
    public synchronized boolean isResumable() {
        return data != null;
    }

    @Override
    public String toString() {
        // Only kind 2 has a custom form, with one line per slot.
        switch (this.kind) {
            case 2:
                try (Formatter formatter = new Formatter()) {
                    int i = 0;
                    for (Codeword codeword : (Codeword[]) data) {
                        if (codeword == null) {
                            // A null slot prints its index with blank fields, and a filled slot
                            // prints its index, rowNumber and value, each three wide.
                            formatter.format("%3d:    |   %n", new Object[]{Integer.valueOf(i)});
                        } else {
                            formatter.format("%3d: %3d|%3d%n", new Object[]{Integer.valueOf(i), Integer.valueOf(codeword.rowNumber), Integer.valueOf(codeword.value)});
                        }
                        i++;
                    }
                    return formatter.toString();
                }
            default:
                return super.toString();
        }
    }

    public SessionLock(com.google.zxing.pdf417.decoder.a_2 bounds) {
        this.kind = 2;
        this.value = new com.google.zxing.pdf417.decoder.a_2(bounds);
        // One slot per index from h to i inclusive. For example, h=10 and i=14 gives 5 slots.
        this.data = new Codeword[(bounds.i - bounds.h) + 1];
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) throws Exception {
        // Passes the stored handler, date and the finished task to the handler's static lambda
        // method and returns its result.
        return ConfigFetchHandler._lambda$fetchIfCacheExpiredAndNotThrottled$2((ConfigFetchHandler) this.value, (Date) this.data, task);
    }
}
