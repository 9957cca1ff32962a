/*
 * Builds Glide data rewinders for one data kind, chosen by the constructor's type code. Code 0
 * handles a ByteBuffer, 1 wraps any object in DefaultRewinder, and every other value handles a
 * ParcelFileDescriptor; build and getDataClass branch on the same stored code.
 */
package app.loader;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.nio.ByteBuffer;

public final class BufferRewinderFactory implements DataRewinder.Factory {
    
    @Override
	public DataRewinder build ( Object o ) {
		switch ( this.type ) {
		case 0:
			return new com.bumptech.glide.load.resource.bytes.ByteBufferRewinder((ByteBuffer) o);

		case 1:
			return new DefaultRewinder(o);
		// Any code other than 0 or 1, negative ones included, ends here, and the cast throws
		// ClassCastException if the object is not a ParcelFileDescriptor.
		default:
			return new ParcelFileDescriptorRewinder((ParcelFileDescriptor) o);

		}

	}

    @Override
	public Class getDataClass () {
		switch ( this.type ) {
		case 0:
			return ByteBuffer.class;

		case 1:
			throw new UnsupportedOperationException("Not implemented");

		default:
			return ParcelFileDescriptor.class;

		}

	}

	
	private final  int type ;

	public BufferRewinderFactory (final int type ) {
		this.type =type ;
	}
}
