/*
 * Feeds the intro pager fixed pages from three parallel resource arrays, where a page's position
 * picks the same slot in the image, title and text arrays. getItemCount follows IMAGES alone, so
 * the three arrays must keep equal length and the same order.
 */
package intro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.trafic.diorama.live.streetview.voice.gps.R;

/** The three intro pages: a picture, a title and a line each. */
public final class IntroPagerAdapter extends RecyclerView.Adapter<IntroPagerAdapter.PageHolder> {
    private static final int[] IMAGES = {R.drawable.intro_1, R.drawable.intro_2, R.drawable.intro_3};
    private static final int[] TITLES = {R.string.intro_title_1, R.string.intro_title_2, R.string.intro_title_3};
    private static final int[] TEXTS = {R.string.intro_text_1, R.string.intro_text_2, R.string.intro_text_3};

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches each page view itself.
        return new PageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.intro_page, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        // Position 1 binds intro_2, intro_title_2 and intro_text_2; if TITLES or TEXTS were
        // shorter than IMAGES, a late position would throw here.
        holder.image.setImageResource(IMAGES[position]);
        holder.title.setText(TITLES[position]);
        holder.text.setText(TEXTS[position]);
    }

    @Override
    public int getItemCount() {
        return IMAGES.length;
    }

    static final class PageHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView text;

        PageHolder(View view) {
            super(view);
            image = view.findViewById(R.id.intro_image);
            title = view.findViewById(R.id.intro_title);
            text = view.findViewById(R.id.intro_text);
        }
    }
}
