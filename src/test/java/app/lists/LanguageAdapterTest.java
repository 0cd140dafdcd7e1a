package app.lists;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.trafic.diorama.live.streetview.voice.gps.R;

import data.LanguageItem;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguageAdapterTest {

    private LanguageAdapter.LanguageViewHolder bind(LanguageAdapter adapter, FrameLayout parent, int position) {
        LanguageAdapter.LanguageViewHolder holder =
                (LanguageAdapter.LanguageViewHolder) adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void tapStoresTheCodeAndMovesTheCheck() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<LanguageItem> items = new ArrayList<>();
        items.add(new LanguageItem(R.drawable.flag_english, "English", "en"));
        items.add(new LanguageItem(R.drawable.flag_french, "Français", "fr"));
        LanguageAdapter adapter = new LanguageAdapter(activity, items);
        FrameLayout parent = new FrameLayout(activity);

        // Nothing stored yet: English shows as the selected row.
        assertEquals(View.VISIBLE, bind(adapter, parent, 0).checkView.getVisibility());
        LanguageAdapter.LanguageViewHolder french = bind(adapter, parent, 1);
        assertEquals(View.GONE, french.checkView.getVisibility());
        assertEquals("Français", french.nameView.getText().toString());

        french.itemLayout.performClick();

        assertEquals("fr", activity.getSharedPreferences("drinkWaterReminder", Context.MODE_PRIVATE)
                .getString("language", null));
        assertEquals(View.GONE, bind(adapter, parent, 0).checkView.getVisibility());
        assertEquals(View.VISIBLE, bind(adapter, parent, 1).checkView.getVisibility());
    }
}
