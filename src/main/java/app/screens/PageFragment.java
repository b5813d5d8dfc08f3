/*
 * Builds one guide page from the ParsedMessage passed in its arguments under "page". Each part
 * becomes a card in a vertical container: an image card when isLink is 1, and a text card
 * otherwise. Image cards are queued on an ImageBatchLoader and open their link through a click
 * listener. Once all cards are added, the container is hidden behind the progress bar and the
 * batch load starts.
 */
package app.screens;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.drawanimestepbystep.animerisovatshagzashagom.R;
import com.template.guide.view.MyContentShower;
import com.template.guide.view.TextCard;

import java.util.ArrayList;

import app.ui.RunnableAction;
import app.coins.ImageBatchLoader;
import app.coins.MessageParser;
import app.ui.guide.BaseGuideFragment;
import app.listeners.ClickDispatchListener;
import app.util.text.TextUtilsKt;

/**
 * Contains all content of the page in the list of cards,
 * each card could be of 2 types
 *
 *  <ul>
 *      <li>
 *          {@link MessageParser.MessagePart#isLink} equal to 1,
 *          this card contains the image, that could be expanded by user by click
 *      </li>
 *      <li>
 *          Otherwise this card contains simple text message
 *      </li>
 *  </ul>
 */
public class PageFragment extends BaseGuideFragment {
    public static final int INITIAL_INDEX = 0;

    //for content loading
    public View progressBar;

    //for content review
    public LinearLayout container;

    @Override
    public final int getLayoutId() {
        return R.layout.third_menu;
    }

    @Override
    public final void onViewReady(){
        this.progressBar = findView(R.id.progress_bar);
        this.container = (LinearLayout) findView(R.id.container);
        this.progressBar.setVisibility(View.INVISIBLE);
        this.container.setVisibility(View.VISIBLE);
        // One loader collects every image card, so loadImages at the end can fetch them as a
        // batch; onComplete is set before any loading starts.
        ImageBatchLoader loader = new ImageBatchLoader(getActivity());
        loader.onComplete = new RunnableAction(this, 22);

        // Throws NullPointerException if the fragment has no arguments, and ClassCastException if
        // "page" holds another type.
        MessageParser.ParsedMessage message = (MessageParser.ParsedMessage) getArguments().getSerializable("page");
        ArrayList<MessageParser.MessagePart> parts = message.parts;
        Log.e("MY", "parts len = " + parts);
        for (MessageParser.MessagePart part: parts) {
            if (part.isLink == 1) {
                String link = part.text;
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, and the height of the
                // content.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                layoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.third_menu_margin_between_cards);
                // this.context is the one stored in onAttach, which runs before the view exists.
                MyContentShower cardLink = new MyContentShower(this.context);
                // The card is registered before loadImages is called, so every image card is in
                // the batch.
                loader.addImage(cardLink, link);
                cardLink.setLayoutParams(layoutParams);
                this.container.addView(cardLink);
                cardLink.setOnClickListener(new ClickDispatchListener(this, link, 5));
            } else {
                String text = part.text;
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                layoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.third_menu_margin_between_cards);
                TextCard card = new TextCard(this.context);
                card.text.setText(text);
                card.setLayoutParams(layoutParams);
                card.setFont("fonts/text_font.ttf");
                this.container.addView(card);
            }
            Log.e("MY", TextUtilsKt.newBuilderWith("TYPE = ").append(part.isLink).append("RES = ").append(part.text).toString());
        }
        // Cards are hidden and the progress bar is shown only after every part is added; this
        // method does not swap them back.
        this.container.setVisibility(View.INVISIBLE);
        this.progressBar.setVisibility(View.VISIBLE);
        loader.loadImages();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onViewRelease() {

    }
}
