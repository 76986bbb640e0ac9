/*
 * Consumer that applies its argument to a stored target through one of nine operations chosen by
 * the op code. These are index removals on XML bean objects, registration of a file-alteration
 * listener or file filter, static helpers on a list or a SparseBitSet, and forwarding a Location
 * to an androidx Consumer.
 */
package unnamed;

import android.location.Location;

import com.zaxxer.sparsebits.SparseBitSet;

import java.util.ArrayList;
import java.util.function.Consumer;

import org.apache.commons.codec.language.bm.PhoneticEngine;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.filefilter.OrFileFilter;
import org.apache.commons.io.monitor.FileAlterationListener;
import org.apache.commons.io.monitor.FileAlterationObserver;
import org.apache.poi.sl.extractor.SlideShowExtractor;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ExtensionconfigImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;
import org.etsi.uri.x01903.v13.impl.GenericTimeStampTypeImpl;

public final class DispatchingConsumer2 implements Consumer {
	public final int op;
	public final Object target;

	public DispatchingConsumer2(Object target, int op) {
		this.op = op;
		this.target = target;
	}

	public final void accept(Object v) {
		int op = this.op;
		// The target is untyped and each case casts it, so a target that does not match the op
		// throws ClassCastException on the first accept, not at construction.
		Object target = this.target;
		switch (op) {
			// Ops 0, 2, 6 and 7 unbox the argument as an Integer index, so a null argument throws
			// NullPointerException.
			case 0:
				((ExtensionconfigImpl) target).removeInterface((Integer) v);
				return;
			case 1:
				FileAlterationObserver.c((FileAlterationObserver) target, (FileAlterationListener)v);
				return;
			case 2:
				((GenericTimeStampTypeImpl) target).removeEncapsulatedTimeStamp((Integer) v);
				return;
			// Forwards the argument, which must be a Location, to an androidx Consumer.
			case 3:
				((androidx.core.util.Consumer) target).accept((Location)v);
				return;
			// Adds the given filter to the stored OrFileFilter.
			case 4:
				((OrFileFilter) target).addFileFilter((IOFileFilter)v);
				return;
			case 5:
				PhoneticEngine.a((ArrayList) target, (String)v);
				return;
			case 6:
				((RestrictionDocumentImpl.RestrictionImpl) target).removeLength((Integer) v);
				return;
			case 7:
				((RestrictionTypeImpl) target).removeMaxLength((Integer) v);
				return;
			// Covers op 8 and any other value, including negative ones.
			default:
				SlideShowExtractor.q((SparseBitSet) target, (String)v);
		}
	}
}
