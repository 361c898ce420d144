/*
 * Renders the flat catalog list. getItemViewType tags a Swatch entry as CATEGORY and a ColorChart
 * entry as COLOR, and onCreateViewHolder inflates category_view or color_view to match.
 * onBindViewHolder then casts the holder and the entry back using that same tag. Swatch rows show
 * the swatch name, and color rows show the chart's name and image. A tap on a color row's
 * LinearLayout opens the detail screen with the chart id.
 */
package app.aldenix.features.Colors;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.aldenix.R;
import app.aldenix.data.models.ColorChart;
import app.aldenix.data.models.Swatch;
import app.aldenix.features.Navigator;

import com.bumptech.glide.Glide;

import java.util.List;

public class ColorsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Object> mDataSet;
    private Context mContext;
    /**
     * ColorsActivity keeps its own copies of these values for its span lookup, and the two sets
     * must stay equal.
     */
    public final int COLOR = 0;
    public final int CATEGORY = 1;

    public ColorsAdapter(Context mContext, List<Object> mDataSet) {
        this.mDataSet = mDataSet;
        this.mContext = mContext;
    }

    /**
     * Holds a color cell's title, image and the LinearLayout with id ll that takes taps.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTextView;
        public ImageView mImage;
        public LinearLayout mLinearLayout;

        public ViewHolder(View view) {
            super(view);
            mTextView = view.findViewById(R.id.title);
            mImage = view.findViewById(R.id.imageView);
            mLinearLayout = view.findViewById(R.id.ll);

        }
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView mTextView;

        public CategoryViewHolder(View view) {
            super(view);
            mTextView = view.findViewById(R.id.title);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // The -1 type falls to default and gets a color_view holder, which onBindViewHolder leaves
        // unfilled.
        switch (viewType) {
            case CATEGORY:
                View v1 = LayoutInflater.from(mContext).inflate(R.layout.category_view, parent, false);
                viewHolder = new CategoryViewHolder(v1);
                break;
            case COLOR:
                View v2 = LayoutInflater.from(mContext).inflate(R.layout.color_view, parent, false);
                viewHolder = new ViewHolder(v2);
                v2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                break;
            default:
                View v3 = LayoutInflater.from(mContext).inflate(R.layout.color_view, parent, false);
                viewHolder = new ViewHolder(v3);
                break;
        }
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts rely on getItemViewType. COLOR holders are ViewHolder over a ColorChart, and
        // CATEGORY holders are CategoryViewHolder over a Swatch.
        switch (holder.getItemViewType()) {
            case COLOR:
                ViewHolder colorHolder = (ViewHolder) holder;
                ColorChart colorChart = (ColorChart) mDataSet.get(position);
                colorHolder.mTextView.setText(colorChart.name);
                // centerCrop fills the image view, and the placeholder drawable shows until the
                // URL loads.
                Glide.with(mContext).load(colorChart.imageUrl).centerCrop().placeholder(R.drawable.ic_filter_tilt_shift_black_24dp).into(colorHolder.mImage);
                // The listener is set again on each bind, so a recycled holder opens the chart now
                // at this position, not the one it showed before.
                colorHolder.mLinearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The id becomes a string, e.g. 12 becomes "12", which ColorInfoActivity
                        // parses back with Integer.parseInt.
                        Navigator.openColorInfoView(mContext, "" + colorChart.id);
                    }
                });
                break;
            case CATEGORY:
                CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
                Swatch swatch = (Swatch) mDataSet.get(position);
                categoryHolder.mTextView.setText(swatch.name);
                break;
            default:
                break;
        }

    }

    @Override
    public int getItemViewType(int position) {

        // Anything that is neither a ColorChart nor a Swatch maps to -1, which ColorsActivity's
        // span lookup treats as a full-width row.
        if (mDataSet.get(position) instanceof ColorChart) {
            return COLOR;
        }
        if (mDataSet.get(position) instanceof Swatch) {
            return CATEGORY;
        }
        return -1;
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

}
