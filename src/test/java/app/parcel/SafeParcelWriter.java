package app.parcel;

import android.os.Parcel;
import java.util.function.Consumer;

// Test-only: writes an object (id OBJECT) or a field in the long form ParcelReader reads.
final class SafeParcelWriter {
	static final int OBJECT = 0x4F45;

	static void write(Parcel p, int id, Consumer<Parcel> body) {
		// All-ones high bits mark the long form; the next int holds the body length.
		p.writeInt(0xFFFF0000 | id);
		p.writeInt(0);
		int start = p.dataPosition();
		body.accept(p);
		int end = p.dataPosition();
		// Back-patches the placeholder with the body size, then returns to the end.
		p.setDataPosition(start - 4);
		p.writeInt(end - start);
		p.setDataPosition(end);
	}
}
