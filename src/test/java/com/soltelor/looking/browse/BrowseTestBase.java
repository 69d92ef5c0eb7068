package com.soltelor.looking.browse;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.soltelor.looking.BackendTest;
import com.soltelor.looking.R;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** What the browse tests share: fragments on a screen of their own, reading and clicking list rows. */
abstract class BrowseTestBase extends BackendTest {
    /** A screen holding only the fragment, as a tab would. */
    static AppCompatActivity host(Fragment fragment) throws InterruptedException {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views exist when this returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return host;
    }

    /** The list laid out in full. */
    static RecyclerView layout(RecyclerView rv) {
        // Rows are only bound after a measure and layout pass. Until then,
        // findViewHolderForAdapterPosition gives null. The 100000 px AT_MOST height lets every row
        // fit, so none is recycled away.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv;
    }

    /** The rows' names (tv_name), in order. */
    static List<String> names(RecyclerView rv) {
        layout(rv);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Every row must have a tv_name TextView. A row without one fails with a
            // NullPointerException.
            names.add(((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    static void click(RecyclerView rv, int position) throws InterruptedException {
        // Lays the list out again first, since its rows may have changed since the last read.
        layout(rv).findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }
}
