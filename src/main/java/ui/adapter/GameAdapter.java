/*
 * Shows games, each with an icon loaded by Glide with rounded corners and a name, both taken from
 * a GameConfig entry. onBindViewHolder attaches a GameClickListener built with the row's position.
 * That listener reaches the hosting fragment through this adapter's listener field, so the field
 * must be set before a row is tapped.
 */
package ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.hello.demosdk.model.GameConfig;
import com.welberex.xishuashua.R;

import java.util.List;

public class GameAdapter extends RecyclerView.Adapter {

    /**
     * Kept for Glide.with, which ties each image request to this context's lifecycle.
     */
    public final Context context;

    public final LayoutInflater inflater;

    public final List<GameConfig> games;

    /**
     * GameClickListener casts this to GameListListener, so only an instance of that type works
     * here.
     */
    public GameItemListener listener; //listener for the adapter

    public GameAdapter(Context context, List<GameConfig> list){

        inflater = LayoutInflater.from(context);
        this.context = context;
        games = list;
    }

    public interface GameItemListener{
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        return new GameHolder(inflater.inflate(R.layout.adapter_game_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        final GameHolder holder1 = (GameHolder) holder;

        /* rounded corner */

        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));

        // RoundedCorners takes its radius in pixels, so every icon is clipped to 10-pixel corners.
        // Loading into the holder's ImageView replaces any earlier Glide request on that view.
        Glide.with(context).load(games.get(position).getIcon())
                .apply(options)
                .into(holder1.iconView);

        // The name comes from the adapter's games list, while the click reads the fragment's games
        // list at the same position.
        holder1.nameView.setText(games.get(position).getName());

        // The position captured here indexes fragment.games in the click handler.
        holder1.container.setOnClickListener(new GameClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    /**
     * Caches the name, icon and tappable frame of one inflated row.
     */
    public class GameHolder extends RecyclerView.ViewHolder{

        public TextView nameView;
        public ImageView iconView;
        public FrameLayout container;

        public GameHolder(@NonNull View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.tv_name);
            iconView = itemView.findViewById(R.id.iv_game_icon);
            container = itemView.findViewById(R.id.fl_game);

        }
    }
}
