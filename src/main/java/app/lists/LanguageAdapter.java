/*
 * Lists the available languages with flag and name, highlighting the one whose code matches the
 * "language" string stored in the shared preferences file that LanguageClickListener writes. Every
 * bind re-reads that stored code, defaulting to "en". After a click saves a new code and calls
 * notifyDataSetChanged, the highlight and check mark therefore move to the new row. The stored
 * value is the only selection state; the adapter keeps none of its own.
 */
package app.lists;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.trafic.diorama.live.streetview.voice.gps.R;

import java.util.ArrayList;
import java.util.List;

import data.LanguageItem;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<LanguageItem> items;

    public LanguageAdapter(Context context, ArrayList<LanguageItem> items) {
        // Throws if context is null, since it is needed for inflation and preference access.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates with the adapter's own context rather than the parent's.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_language, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new LanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final LanguageViewHolder holder = (LanguageViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        final LanguageItem language = items.get(position);
        holder.flagView.setImageResource(language.flagResId);
        holder.nameView.setText(language.name);

        // Preferences are read on every bind; the file name and key must stay identical to those
        // written in LanguageClickListener or the highlight will never change.
        SharedPreferences prefs = context.getSharedPreferences("drinkWaterReminder", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor  = prefs.edit();
        // When nothing has been saved yet, "en" counts as selected, so an item whose code is "en"
        // is highlighted before any choice is made.
        String selectedLangcode = prefs.getString("language", "en");

        // areEqual tolerates a null code on either side without throwing.
        if (Intrinsics.areEqual(language.code, selectedLangcode)) {
            // Both branches set background and check visibility because a recycled holder keeps
            // whatever state its previous row had.
            holder.itemLayout.setBackgroundResource(R.drawable.language_selected_box);
            holder.checkView.setVisibility(View.VISIBLE);
        } else {
            holder.itemLayout.setBackgroundResource(R.drawable.language_box);
            holder.checkView.setVisibility(View.GONE);
        }



        // A new listener per bind ties the click to the language at this position.
        holder.itemLayout.setOnClickListener(new LanguageClickListener(this, language));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView flagView;
        public final TextView nameView;
        public final ImageView checkView;
        public final ConstraintLayout itemLayout;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            // Each findViewById result is checked for null before the cast, so a layout missing
            // one of these ids fails as soon as the holder is created.
            View view = itemView.findViewById(R.id.language_item);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.language_item)");
            this.itemLayout = (ConstraintLayout) view;
            view = itemView.findViewById(R.id.iv_flag);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.iv_flag)");
            this.flagView = (ImageView) view;
            view = itemView.findViewById(R.id.tv_language);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.tv_language)");
            this.nameView = (TextView) view;
            View checkIcon = itemView.findViewById(R.id.language_check);
            Intrinsics.checkNotNullExpressionValue(checkIcon, "itemView.findViewById(R.id.language_check)");
            this.checkView = (ImageView) checkIcon;
        }
    }
}
