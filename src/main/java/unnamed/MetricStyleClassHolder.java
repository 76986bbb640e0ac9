/*
 * Returns the platform's Notification.MetricStyle class, typed as a Style subclass.
 */
package unnamed;

import android.app.Notification;

public final class MetricStyleClassHolder {
    public static Class<? extends Notification.Style> getMetricStyleClass() {
        return Notification.MetricStyle.class;
    }
}
