/*
 * Implements `DatatypeFactory` by handing every duration request to `ValueHolder3` and every
 * calendar request to `XmlGregorianCalendarImpl`. Each method only forwards its arguments, except
 * the `GregorianCalendar` overload, which resets a new calendar, copies the date, time and zone
 * fields into it and then calls `save()`.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.Duration;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>{@link DatatypeFactory} implementation using this program's own implementations of {@link Duration}
 * and {@link XMLGregorianCalendar}.</p>
 */
public final class CustomDatatypeFactory extends DatatypeFactory {

	@Override
	public Duration newDuration(long durationInMilliSeconds) {
		return new ValueHolder3(durationInMilliSeconds);
	}

	@Override
	public XMLGregorianCalendar newXMLGregorianCalendar() {
		return new XmlGregorianCalendarImpl();
	}

	@Override
	public Duration newDuration(String lexicalRepresentation) {
		return new ValueHolder3(lexicalRepresentation);
	}

	@Override
	public XMLGregorianCalendar newXMLGregorianCalendar(String lexicalRepresentation) {
		return new XmlGregorianCalendarImpl(lexicalRepresentation);
	}

	@Override
	public XMLGregorianCalendar newXMLGregorianCalendar(BigInteger year,
														 int month,
														 int day,
														 int hour,
														 int minute,
														 int second,
														 BigDecimal millisecond,
														 int timezone) {
		return new XmlGregorianCalendarImpl(year, month, day, hour, minute, second, millisecond, timezone);
	}

	@Override
	public XMLGregorianCalendar newXMLGregorianCalendar(int year,
														int month,
														int day,
														int hour,
														int minute,
														int second,
														int millisecond,
														int timezone) {
		return XmlGregorianCalendarImpl.create(year, month, day, hour, minute, second, millisecond, timezone);
	}

	@Override
	public Duration newDuration(boolean isPositive,
								BigInteger years,
								BigInteger months,
								BigInteger days,
								BigInteger hours,
								BigInteger minutes,
								BigDecimal seconds) {
		return new ValueHolder3(isPositive, years, months, days, hours, minutes, seconds);
	}

	@Override
	public XMLGregorianCalendar newXMLGregorianCalendar(GregorianCalendar c) {
		// Every field and its `orig` copy are set to `Integer.MIN_VALUE`, the
		// `DatatypeConstants.FIELD_UNDEFINED` marker, and the fractional seconds to null, so no
		// value from the constructor is left before the setters run.
		XmlGregorianCalendarImpl impl = new XmlGregorianCalendarImpl(0);

		impl.year = Integer.MIN_VALUE;
		impl.month = Integer.MIN_VALUE;
		impl.day = Integer.MIN_VALUE;
		impl.hour = Integer.MIN_VALUE;
		impl.minute = Integer.MIN_VALUE;
		impl.second = Integer.MIN_VALUE;
		impl.timezone = Integer.MIN_VALUE;
		impl.fractionalSecond = null;
		impl.origYear = Integer.MIN_VALUE;
		impl.origMonth = Integer.MIN_VALUE;
		impl.origDay = Integer.MIN_VALUE;
		impl.origHour = Integer.MIN_VALUE;
		impl.origMinute = Integer.MIN_VALUE;
		impl.origSecond = Integer.MIN_VALUE;
		impl.origTimezone = Integer.MIN_VALUE;
		impl.origFractionalSecond = null;

		int year = c.get(GregorianCalendar.YEAR);
		int era = c.get(GregorianCalendar.ERA);

		// A BC era year comes back from the calendar as a positive number, so it is negated: 44 BC
		// becomes -44.
		if(era == GregorianCalendar.BC){
			year = -year;
		}
		impl.setYear(year);
		// `Calendar.MONTH` counts from 0, so January (0) becomes 1.
		impl.setMonth(c.get(GregorianCalendar.MONTH) + 1);
		impl.setDay(c.get(GregorianCalendar.DAY_OF_MONTH));
		impl.setTime(c.get(GregorianCalendar.HOUR_OF_DAY),
					 c.get(GregorianCalendar.MINUTE),
					 c.get(GregorianCalendar.SECOND),
					 c.get(GregorianCalendar.MILLISECOND));

		//Now we have to set the timezone (offset in minutes)
		int zoneOffsetInMinutes = c.get(GregorianCalendar.ZONE_OFFSET);
		// Both offsets are in milliseconds despite the variable name; adding the DST offset gives
		// the offset in effect at the calendar's instant.
		zoneOffsetInMinutes += c.get(GregorianCalendar.DST_OFFSET);

		// Converts milliseconds to minutes, e.g. UTC+1 during summer time: 3600000 + 3600000 =
		// 7200000 / 60000 = 120.
		impl.setTimezone(zoneOffsetInMinutes / 60000);

		// Called only after every setter, so it runs on the fully filled-in calendar.
		impl.save();

		return impl;
	}
}
