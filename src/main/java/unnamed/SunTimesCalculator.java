/*
 * Computes sunrise and sunset around a given epoch-millisecond time for a latitude and longitude,
 * writing them and a status to instance fields that the caller reads after computeSunTimes
 * returns. No value is returned, so each call overwrites the previous results.
 */
package unnamed;

public final class SunTimesCalculator {
   public static SunTimesCalculator instance;
   public long sunrise;
   public long sunset;
   public int status;

   public final void computeSunTimes(double latitude, double longitude, long time) {
      // days since 2000-01-01 12:00 UTC
      float days = (time - 946728000000L) / 8.64E07F;
      float meanAnomaly = 0.01720197F * days + 6.24006F;
      double anomaly = meanAnomaly;
      double center1 = Math.sin(anomaly) * 0.03341960161924362 + anomaly;
      double center2 = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326 + center1;
      double eclipticLongitude = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + center2 + 1.796593063 + 3.141592653589793;
      // Longitude shifts noon by a fraction of a day: longitude 90 gives -0.25, a quarter day
      // earlier.
      double longitudeOffset = -longitude / 360.0;
      double noon = Math.round(days - 0.0009F - longitudeOffset) + 0.0009F + longitudeOffset;
      double transitPartial = Math.sin(anomaly) * 0.0053 + noon;
      double solarTransit = Math.sin(2.0 * eclipticLongitude) * -0.0069 + transitPartial;
      double sinLongitude = Math.sin(eclipticLongitude);
      double declination = Math.asin(Math.sin(0.4092797040939331) * sinLongitude);
      double latitudeRad = 0.01745329238474369 * latitude;
      double sinAltitude = Math.sin(-0.10471975803375244);
      double sinLatitude = Math.sin(latitudeRad);
      double numerator = sinAltitude - Math.sin(declination) * sinLatitude;
      double cosLatitude = Math.cos(latitudeRad);
      double cosHourAngle = numerator / (Math.cos(declination) * cosLatitude);
      // When the computed cosine is 1 or more, status becomes 1; when it is -1 or less, status
      // becomes 0. Both cases set sunrise and sunset to -1 and skip the rest.
      if (cosHourAngle >= 1.0) {
         this.status = 1;
         this.sunrise = -1L;
         this.sunset = -1L;
         return;
      }

      if (cosHourAngle <= -1.0) {
         this.status = 0;
         this.sunrise = -1L;
         this.sunset = -1L;
         return;
      }

      // The hour angle becomes a fraction of a day; a cosine of 0 gives a quarter day, so sunrise
      // and sunset fall six hours either side of the transit.
      double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);
      this.sunrise = Math.round((solarTransit - hourAngle) * 8.64E07) + 946728000000L;
      // status is 0 only when time lies strictly between the sunrise and sunset values computed
      // here, and 1 otherwise.
      if ((this.sunset = Math.round((solarTransit + hourAngle) * 8.64E07) + 946728000000L) > time && this.sunrise < time) {
         this.status = 0;
         return;
      }

      this.status = 1;
   }
}
