/*
 * Saves the tapped language's code under the "language" key in the same preferences file
 * LanguageAdapter reads, then refreshes every row so the highlight moves to the new choice.
 */
package app.lists;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import data.LanguageItem;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;

    public final LanguageItem language;

    public LanguageClickListener(LanguageAdapter adapter, LanguageItem language) {
        this.adapter = adapter;
        this.language = language;
    }

    @Override
    public final void onClick(View view) {
        // Both checks throw if the listener was built with a null adapter or language.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(language, "$language");
        Context context = adapter.context;
        String prefsName = "drinkWaterReminder";
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        String code = language.code;
        editor.putString("language", code);
        // commit writes synchronously on the calling thread, and its boolean success result is
        // ignored.
        editor.commit();
        adapter.notifyDataSetChanged();
    }
}
