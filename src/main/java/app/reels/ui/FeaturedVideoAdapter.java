package app.reels.ui;

import actions.ItemClickAction;

import android.app.Application;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.I_2;
import androidx.recyclerview.widget.p0_2;

import animation.RegexMatch;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.e_2;

import com.example.statussavourreels.Activity.Reels.Models.FeaturedVideo;
import com.google.android.material.imageview.ShapeableImageView;

import U2.n_2;

import app.request.a_2;

/**
 * The diff callback is built with kind 0, so every item must be a FeaturedVideo.
 */
public final class FeaturedVideoAdapter extends I_2 {
    public final Application application;
    public final o7.h_2 callback;

    public FeaturedVideoAdapter(Application application, kotlin.jvm.functions.Function1 callback) {
        super(new ItemDiffCallback(0));
        this.application = application;
        this.callback = (o7.h_2) callback;
    }

    @Override
    public final void onBindViewHolder(p0_2 holder, int position) {
        PlayerViewHolder playerViewHolder = (PlayerViewHolder) holder;
        o7.i.e(playerViewHolder, "holder");
        // f holds the current list, so position must be within its size.
        Object obj = this.f.get(position);
        o7.i.d(obj, "getItem(...)");
        FeaturedVideo featuredVideo = (FeaturedVideo) obj;
        RegexMatch binding = playerViewHolder.binding;
        ((TextView) binding.title).setText(featuredVideo.getName());
        FeaturedVideoAdapter featuredVideoAdapter = playerViewHolder.adapter;
        // The request uses the application context, so it is not tied to an activity lifecycle.
        a_2 request = Glide.c(featuredVideoAdapter.application).k(featuredVideo.getUrl());
        request.getClass();
        n_2 option = n_2.b;
        RequestBuilder requestBuilder = (RequestBuilder) request.r(new U2.i());
        ((RequestBuilder) requestBuilder.i(2131231549)).y((ShapeableImageView) binding.thumbnail);
        ConstraintLayout constraintLayout = (ConstraintLayout) binding.root;
        o7.i.d(constraintLayout, "getRoot(...)");
        // The click action gets kind 4, this adapter and the bound video.
        e_2.l(constraintLayout, new ItemClickAction(4, featuredVideoAdapter, featuredVideo));
    }

    @Override
    public final p0_2 onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        o7.i.e(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558650, viewGroup, false);
        // missingId follows each lookup in turn, so the exception names the first view that is
        // absent from the inflated layout.
        int missingId = 2131362167;
        if (((TextView) a.a_2.f(2131362167, view)) != null) {
            missingId = 2131362263;
            if (((ConstraintLayout) a.a_2.f(2131362263, view)) != null) {
                missingId = 2131362288;
                ShapeableImageView shapeableImageView = (ShapeableImageView) a.a_2.f(2131362288, view);
                if (shapeableImageView != null) {
                    missingId = 2131362885;
                    TextView textView = (TextView) a.a_2.f(2131362885, view);
                    if (textView != null) {
                        return new PlayerViewHolder(this, new RegexMatch((ConstraintLayout) view, shapeableImageView, textView, 8));
                    }
                }
            }
        }
        // Reached only when one of the four views is missing, which is a layout mismatch and not a
        // data error.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewRecycled(p0_2 holder) {
        PlayerViewHolder playerViewHolder = (PlayerViewHolder) holder;
        o7.i.e(playerViewHolder, "holder");
        // The superclass runs first, and then the holder's release step.
        super.onViewRecycled(playerViewHolder);
        Log.d("TAG1", "onViewRecycled: ");
        playerViewHolder.releasePlayer();
    }
}
