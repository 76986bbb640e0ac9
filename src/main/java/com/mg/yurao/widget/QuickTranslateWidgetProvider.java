/*
 * Sets up every placed copy of the quick-translate home-screen widget with four tap targets. The
 * input area opens text translation, and three buttons open screen, camera and conversation
 * translation. Each target is a PendingIntent that starts an activity. The same four are bound for
 * every widget id, so all copies of the widget act alike.
 */
package com.mg.yurao.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.mg.yurao.R;
import com.mg.yurao.module.conversation.ConversationTranslateActivity;
import com.mg.yurao.module.image.ImageActivity;
import com.mg.yurao.module.image.TextActivity;
import com.mg.yurao.module.shortcut.ScreenTranslateShortcutActivity;

/**
 * 快捷翻译小部件
 * 桌面小部件，提供快捷的翻译入口
 */
public class QuickTranslateWidgetProvider extends AppWidgetProvider {

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // An empty id array updates nothing.
        for (int appWidgetId : appWidgetIds) {
            // Each id gets a fresh RemoteViews that carries only the click bindings set below
            // before it is pushed.
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_quick_translate);

            // 设置点击事件 - 文本翻译
            Intent textIntent = new Intent(context, TextActivity.class);
            // NEW_TASK is needed because the widget starts activities from outside any task.
            // CLEAR_TOP removes activities above an existing instance of the target.
            textIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request codes 0 to 3 give each button its own PendingIntent. FLAG_UPDATE_CURRENT
            // refreshes a matching existing one, and FLAG_IMMUTABLE stops the launcher from
            // changing the intent; Android 12 and later require an explicit mutability flag.
            PendingIntent textPendingIntent = PendingIntent.getActivity(
                    context, 0, textIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            views.setOnClickPendingIntent(R.id.inputArea, textPendingIntent);

            // 设置屏幕翻译按钮点击事件
            Intent screenIntent = new Intent(context, ScreenTranslateShortcutActivity.class);
            screenIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent screenPendingIntent = PendingIntent.getActivity(
                    context, 1, screenIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            views.setOnClickPendingIntent(R.id.btnScreen, screenPendingIntent);

            // 设置拍照按钮点击事件
            Intent cameraIntent = new Intent(context, ImageActivity.class);
            cameraIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent cameraPendingIntent = PendingIntent.getActivity(
                    context, 2, cameraIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            views.setOnClickPendingIntent(R.id.btnCamera, cameraPendingIntent);

            // 设置对话按钮点击事件
            Intent conversationIntent = new Intent(context, ConversationTranslateActivity.class);
            conversationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent conversationPendingIntent = PendingIntent.getActivity(
                    context, 3, conversationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            views.setOnClickPendingIntent(R.id.btnConversation, conversationPendingIntent);

            // 更新小部件
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }
}
