package f;

import java.nio.ByteBuffer;

/** Buffered {@link h_2} that writes through to a {@link z}. */
final class t implements h_2 {
    /** Bytes not yet handed to {@link #b}. */
    public final g_2 a = new g_2();
    /** Underlying sink. */
    public final z b;
    /** Whether this sink has been closed. */
    boolean c;

    t(z b) {
        if (b == null) throw new NullPointerException("sink == null");
        this.b = b;
    }

    @Override public g_2 a() {
        return a;
    }

    @Override public h_2 a(j byteString) {
        if (c) throw new IllegalStateException("closed");
        a.a_6(byteString);
        // Each write pushes complete segments through i() at once, so at most a partial segment
        // stays buffered between calls.
        return i();
    }

    @Override public h_2 a(String string) {
        if (c) throw new IllegalStateException("closed");
        a.a_7(string);
        return i();
    }

    @Override public C b() {
        return b.b();
    }

    @Override public void b(g_2 source, long byteCount) {
        if (c) throw new IllegalStateException("closed");
        a.b(source, byteCount);
        i();
    }

    @Override public void close() {
        // A second close is a no-op, whereas every write or flush throws once c is set.
        if (c) return;

        // Emit buffered data to the underlying sink. If this fails, we still need
        // to close the sink.
        Throwable thrown = null;
        try {
            if (a.c > 0) {
                b.b(a, a.c);
            }
        } catch (Throwable e) {
            thrown = e;
        }

        try {
            b.close();
        } catch (Throwable e) {
            if (thrown == null) thrown = e;
        }

        // The sink is marked closed even when emitting or closing failed, so a repeated close does
        // nothing.
        c = true;

        // Only the first failure is rethrown; a close error is dropped if emitting the buffered
        // data had already failed.
        if (thrown != null) D.a(thrown);
    }

    @Override public h_2 e(long v) {
        if (c) throw new IllegalStateException("closed");
        a.e_4(v);
        return i();
    }

    @Override public h_2 f(long v) {
        if (c) throw new IllegalStateException("closed");
        a.f_5(v);
        return i();
    }

    @Override public void flush() {
        if (c) throw new IllegalStateException("closed");
        if (a.c > 0) {
            b.b(a, a.c);
        }
        // Unlike i(), this hands over every buffered byte, a partial segment included, and then
        // flushes the underlying sink.
        b.flush();
    }

    /** Writes all complete buffered segments to the underlying sink. */
    @Override public h_2 i() {
        if (c) throw new IllegalStateException("closed");
        long byteCount = a.l();
        if (byteCount > 0) b.b(a, byteCount);
        return this;
    }

    @Override public boolean isOpen() {
        return !c;
    }

    @Override public String toString() {
        return "buffer(" + b + ")";
    }

    @Override public int write(ByteBuffer source) {
        if (c) throw new IllegalStateException("closed");
        // The returned count is what the buffer took from source, not what reached the underlying
        // sink.
        int count = a.write(source);
        i();
        return count;
    }

    @Override public h_2 write(byte[] source) {
        if (c) throw new IllegalStateException("closed");
        a.write_2(source);
        return i();
    }

    @Override public h_2 write(byte[] source, int offset, int byteCount) {
        if (c) throw new IllegalStateException("closed");
        a.write_3(source, offset, byteCount);
        return i();
    }

    @Override public h_2 writeByte(int b) {
        if (c) throw new IllegalStateException("closed");
        a.writeByte_2(b);
        return i();
    }

    @Override public h_2 writeInt(int i) {
        if (c) throw new IllegalStateException("closed");
        a.writeInt_2(i);
        return i();
    }

    @Override public h_2 writeShort(int s) {
        if (c) throw new IllegalStateException("closed");
        a.writeShort_2(s);
        return i();
    }
}
