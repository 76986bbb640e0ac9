/*
 * Computes the check-in streak to show from three stored preferences: the last check-in date, the
 * date a cycle was completed, and the stored streak. The stored streak is shown when the user
 * already checked in today or checked in exactly the day before. It resets to 0 after a gap or an
 * unreadable last date, and on the day after a completed cycle of 7. The result is returned as an
 * immutable StreakState.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class CheckInStreakHelper {
   public static CheckInStreakHelper.StreakState loadCheckInStreak(Context context) {
      PreferenceStore2 prefs = PreferenceStore2.getInstance(context.getApplicationContext());
      long now = TimeUtils.nowMillis();
      // A non-positive clock reading falls back to AppHelper's current date; otherwise today is
      // formatted as yyyy-MM-dd so it can be compared with the stored strings.
      String todayDate = (now > 0L) ? new SimpleDateFormat("yyyy-MM-dd").format(now) : AppHelper.getCurrentDate();
      String lastDate = prefs.getString("check_in_last_date", "");
      String cycleCompleteDate = prefs.getString("check_in_cycle_complete_date", "");
      int storedStreak = prefs.getInt("check_in_streak", 0);
      // Clamps an out-of-range stored value into 0..7, e.g. 9 becomes 7 and -2 becomes 0.
      storedStreak = Math.max(0, Math.min(7, storedStreak));
      boolean checkedInToday = todayDate.equals(lastDate);
      boolean isCycleCompletedToday = checkedInToday && todayDate.equals(cycleCompleteDate);
      int displayedStreak = storedStreak;
      // When today already equals the last check-in date, this block is skipped and the stored
      // streak is shown unchanged.
      if (!checkedInToday) {
         boolean isNextDay = false;
         if (!TextUtils.isEmpty(lastDate) && !TextUtils.isEmpty(todayDate)) {
            long lastTime = -1L;
            if (!TextUtils.isEmpty(lastDate)) {
               try {
                  SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                  // Strict parsing rejects impossible dates, such as a thirteenth month, instead
                  // of rolling them over.
                  sdf.setLenient(false);
                  Date lastDateObj = sdf.parse(lastDate);
                  if (lastDateObj != null) {
                     lastTime = lastDateObj.getTime();
                  }
               } catch (Exception e) {
                  // an unparsable date never counts as the previous day
               }
            }
            // lastTime stays -1 when parsing failed, so such a date is never treated as the
            // previous day.
            if (lastTime > 0L) {
               Calendar calendar = Calendar.getInstance();
               calendar.setTimeInMillis(lastTime);
               // Adding one day through Calendar rolls over month and year ends; the expected next
               // date is then formatted and compared as a string with today.
               calendar.add(Calendar.DAY_OF_YEAR, 1);
               String expectedNextDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(calendar.getTimeInMillis()));
               isNextDay = todayDate.equals(expectedNextDate);
            }
         }

         if (isNextDay) {
            // A full streak of 7 whose last check-in also completed the cycle starts over at 0;
            // e.g. a stored 4 with a check-in the day before shows 4.
            if (storedStreak >= 7 && lastDate.equals(cycleCompleteDate)) {
               displayedStreak = 0;
            } else {
               displayedStreak = storedStreak;
            }
         } else {
            // A missed day, or no earlier check-in at all, breaks the streak.
            displayedStreak = 0;
         }
      }

      return new CheckInStreakHelper.StreakState(displayedStreak, checkedInToday);
   }

   public static final class StreakState {
      public final int streak;
      public final boolean checkedInToday;

      public StreakState(int streak, boolean checkedInToday) {
         this.streak = streak;
         this.checkedInToday = checkedInToday;
      }
   }
}
