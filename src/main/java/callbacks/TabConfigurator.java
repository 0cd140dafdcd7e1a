package callbacks;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Sets up the tabs a TabLayoutMediator makes. Type 4 is the intro pages' dots, which carry no
 * text: their look comes from the tab layout alone.
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final int type;

    public TabConfigurator(int type) {
        this.type = type;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        if (type == 4) {
            tab.setContentDescription(String.valueOf(position + 1));
        }
    }
}
