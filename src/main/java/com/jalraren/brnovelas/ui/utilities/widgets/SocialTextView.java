/*
 * A text field that colours #hashtags and @mentions and shows a drop-down of matching suggestions
 * while a token is being typed. The suggestions come from lists handed in through setHashtags and
 * setMentions. A text watcher tracks where the current token starts and which symbol began it,
 * filters the list for that symbol by the typed text, and opens or closes the popup. Picking a
 * suggestion replaces the token with the symbol and the chosen username. hideSuggestions both
 * dismisses the popup and clears the token state, so every closing path ends token tracking.
 */
package com.jalraren.brnovelas.ui.utilities.widgets;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.jalraren.brnovelas.data.model.entity.SocialModel;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.zenverix.doramas.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SocialTextView extends AppCompatEditText {
    private static final char HASHTAG_CHAR = '#';
    private static final char MENTION_CHAR = '@';

    private static final int HIGHLIGHT_COLOR = Color.rgb(0, 172, 193); // #00acc1

    private List<SocialModel> mHashtags;
    private List<SocialModel> mMentions;
    private SocialAdapter mAdapter;

    private PopupWindow mPopupWindow;
    private ListView mListView;
    /**
     * Index of the # or @ that begins the token being completed, or -1 when no token is active.
     */
    private int mCurrentTokenStart = -1;
    private char mCurrentTokenType = ' '; // # ou @
    /**
     * Set in beforeTextChanged and read in the following onTextChanged for the same edit.
     */
    private boolean mIsDeleting = false;

    public SocialTextView(Context context) {
        super(context);
        init();
    }

    public SocialTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SocialTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mHashtags = new ArrayList<>();
        mMentions = new ArrayList<>();

        // Configurar o adapter vazio
        mAdapter = new SocialAdapter(getContext(), new ArrayList<>());

        // Configurar o ListView
        mListView = new ListView(getContext());
        mListView.setAdapter(mAdapter);

        // Configurar o PopupWindow
        mPopupWindow = new PopupWindow(
                mListView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,  // Altura: ajusta ao conteúdo
                false // Não focável para permitir clique na linha da escrita
        );

        // Estilar o popup
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.drawable.dialog_holo_dark_frame));
        // The popup is not focusable, so the keyboard and cursor stay in this field. Outside
        // touches are delivered to the interceptor below as ACTION_OUTSIDE.
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);

        mPopupWindow.setTouchInterceptor((v, event) -> {
            // Toque fora do popup fecha-o; os demais eventos seguem normalmente
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                hideSuggestions();
                return true;
            }
            return false;
        });

        // Monitorar mudanças de texto
        addTextChangedListener(new TextWatcher() {
            // An edit counts as a deletion when the new text is shorter than what it replaces. For
            // example, a backspace gives count 1 and after 0.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Detectar deleção
                mIsDeleting = after < count;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Verificar se o texto está vazio
                if (s.length() == 0) {
                    // Clearing the whole field also ends any active token.
                    hideSuggestions();
                    return;
                }

                // Se estiver deletando, verificar se deve continuar mostrando sugestões
                if (mIsDeleting) {
                    int cursorPosition = getSelectionStart();

                    // Se o cursor retrocedeu antes do token, esconder sugestões
                    if (mCurrentTokenStart != -1 && cursorPosition <= mCurrentTokenStart) {
                        hideSuggestions();
                        return;
                    }

                    // Se o cursor ainda está dentro do token, atualizar sugestões
                    if (mCurrentTokenStart != -1 && cursorPosition > mCurrentTokenStart) {
                        // Se estamos deletando e chegamos ao caractere # ou @, esconder sugestões
                        if (cursorPosition == mCurrentTokenStart + 1) {
                            hideSuggestions();
                            return;
                        }

                        // Worked example: in "hi #ab" the token starts at 3, and a backspace
                        // leaves the cursor at 5, so the filter becomes "a". Had the cursor
                        // reached 4, which is just after the #, the branch above would close the
                        // popup.
                        String currentToken = s.subSequence(mCurrentTokenStart + 1, cursorPosition).toString();
                        showSuggestions(currentToken);
                    }
                    return;
                }

                // Continuar com a lógica existente para inserção
                int cursorPos = getSelectionStart();
                // A token starts only when exactly one character is inserted, it is # or @, and it
                // sits at the start of the text or after whitespace. A pasted "@name" or a symbol
                // inside a word does not start one.
                if (count == 1 && cursorPos > 0 &&
                        (s.charAt(cursorPos-1) == HASHTAG_CHAR ||
                                s.charAt(cursorPos-1) == MENTION_CHAR)) {

                    if (cursorPos == 1 || (cursorPos > 1 && Character.isWhitespace(s.charAt(cursorPos-2)))) {
                        mCurrentTokenStart = cursorPos-1;
                        mCurrentTokenType = s.charAt(cursorPos-1);
                        // The empty filter matches every username, so the full list for that
                        // symbol is shown. Typing "@" after "hi " sets the start to 3.
                        showSuggestions("");
                        return;
                    }
                }

                // Verificar se estamos dentro de um token
                if (mCurrentTokenStart != -1 && cursorPos > mCurrentTokenStart) {
                    // Verificar se o token ainda é válido (não quebrado por espaço)
                    if (cursorPos > 0 &&
                            Character.isWhitespace(s.charAt(cursorPos-1))) {
                        // Whitespace typed inside a token ends it. Because hiding also resets the
                        // start, more characters do not reopen the popup until a new symbol starts
                        // a token.
                        hideSuggestions();
                        return;
                    }

                    // The filter is the text between the symbol and the cursor. For example, start
                    // 3 and cursor 6 in "hi @jo" give "jo".
                    String currentToken = s.subSequence(mCurrentTokenStart + 1, cursorPos).toString();
                    showSuggestions(currentToken);
                }
            }

            // Highlighting is redone over the whole text after every edit, not only the changed
            // part.
            @Override
            public void afterTextChanged(Editable s) {
                // Destacar hashtags e menções
                highlightTokens(s);
            }
        });

        // Configurar clique na lista
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            if (mCurrentTokenStart != -1) {
                SocialModel selectedSocialModel = mAdapter.getItem(position);
                if (selectedSocialModel != null) {
                    Editable text = getText();
                    // Worked example: in "hi @jo" with the start at 3 and the cursor at 6,
                    // choosing "john" turns the text into "hi @john" and puts the cursor at 3 + 4
                    // + 1 = 8.
                    int currentPosition = getSelectionStart();

                    // Substituir o token atual pela seleção
                    text.replace(mCurrentTokenStart, currentPosition, mCurrentTokenType + selectedSocialModel.getUsername());
                    // Mover o cursor para após o token inserido
                    setSelection(mCurrentTokenStart + selectedSocialModel.getUsername().length() + 1);

                    hideSuggestions();
                }
            }
        });

        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back or Escape closes an open popup and is consumed. When no popup is showing,
                // the key passes on, so Back keeps its normal behaviour.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
                        if (mPopupWindow != null && mPopupWindow.isShowing()) {
                            hideSuggestions();
                            return true;
                        }
                    }
                }
                return false;
            }
        });
    }

    private void showSuggestions(String filter) {
        List<SocialModel> filteredList;

        // Any token type other than # is served from the mentions list.
        if (mCurrentTokenType == HASHTAG_CHAR) {
            filteredList = filterItems(mHashtags, filter);
        } else {
            filteredList = filterItems(mMentions, filter);
        }

        // Atualizar o adapter sem recriar
        mAdapter.updateItems(filteredList);

        // When nothing matches, the popup closes and token tracking ends. Typing more of the same
        // token will not bring suggestions back.
        if (!filteredList.isEmpty()) {
            if (!mPopupWindow.isShowing()) {
                mPopupWindow.showAsDropDown(this);
            }
        } else {
            hideSuggestions();
        }
    }

    private void hideSuggestions() {
        // Resetting the token state here means every route that closes the popup also stops
        // completion.
        mCurrentTokenStart = -1;
        mCurrentTokenType = ' ';

        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                // Verificar se o toque está dentro da área do popup
                int[] location = new int[2];
                mListView.getLocationOnScreen(location);

                int listViewTop = location[1];
                // Only the vertical screen position is compared with the list's bounds. A touch on
                // the field inside that band leaves the popup open, and a touch outside it closes
                // the popup before normal touch handling continues.
                int listViewBottom = listViewTop + mListView.getHeight();

                // Se o toque estiver dentro da área do popup, não fazer nada
                if (event.getRawY() >= listViewTop && event.getRawY() <= listViewBottom) {
                    return super.onTouchEvent(event);
                }

                // Se o toque estiver fora da área do popup, esconder
                hideSuggestions();
            }
        }
        return super.onTouchEvent(event);
    }

    private List<SocialModel> filterItems(List<SocialModel> items, String filter) {
        List<SocialModel> filteredList = new ArrayList<>();
        // Case-insensitive substring match on the username. An empty filter keeps every item, and
        // a new list is returned each time.
        String lowerFilter = filter.toLowerCase();

        for (SocialModel socialModel : items) {
            if (socialModel.getUsername().toLowerCase().contains(lowerFilter)) {
                filteredList.add(socialModel);
            }
        }

        return filteredList;
    }

    private void highlightTokens(Editable editable) {
        // Remover spans antigos
        ForegroundColorSpan[] spans = editable.getSpans(0, editable.length(), ForegroundColorSpan.class);
        // Every foreground colour span in the text is removed, including any that this class did
        // not add, before the current tokens are coloured again.
        for (ForegroundColorSpan span : spans) {
            editable.removeSpan(span);
        }

        // Aplicar novo destaque a hashtags
        Pattern hashtagPattern = Pattern.compile("#\\w+");
        // \w+ needs at least one letter, digit or underscore after the symbol, so a lone # is not
        // coloured. "#tag!" colours only "#tag".
        Matcher hashtagMatcher = hashtagPattern.matcher(editable);
        while (hashtagMatcher.find()) {
            editable.setSpan(
                    new ForegroundColorSpan(HIGHLIGHT_COLOR),
                    hashtagMatcher.start(),
                    hashtagMatcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        // Aplicar novo destaque a menções
        Pattern mentionPattern = Pattern.compile("@\\w+");
        Matcher mentionMatcher = mentionPattern.matcher(editable);
        while (mentionMatcher.find()) {
            editable.setSpan(
                    new ForegroundColorSpan(HIGHLIGHT_COLOR),
                    mentionMatcher.start(),
                    mentionMatcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
    }

    public void setHashtags(List<SocialModel> hashtags) {
        // The list is kept by reference and read on each filter pass, so later changes to it show
        // up in the suggestions. It must not be null.
        this.mHashtags = hashtags;
    }

    public void setMentions(List<SocialModel> mentions) {
        this.mMentions = mentions;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Closes the popup when the window loses focus, so it is not left floating over other
        // windows.
        if (!hasWindowFocus) {
            hideSuggestions();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Closing the popup on detach keeps it from outliving the window its anchor belonged to.
        hideSuggestions();
    }

    // Classe modelo para representar um item social mais completo
    private static class SocialItem {
        String username;
        String comment;
        String avatar;

        SocialItem(String username, String comment, String avatar) {
            this.username = username;
            this.comment = comment;
        }

    }

    // Adapter customizado para exibir itens sociais
    private static class SocialAdapter extends ArrayAdapter<SocialModel> {
        private List<SocialModel> mItems;

        public SocialAdapter(Context context, List<SocialModel> items) {
            // The layout resource is 0 because getView inflates its own row layout.
            super(context, 0, items);
            this.mItems = items;
        }

        /**
         * clear and addAll copy the items into the adapter's own storage, which is what getItem
         * and getView read. mItems only keeps a reference to the latest list.
         */
        public void updateItems(List<SocialModel> items) {
            this.mItems = items;
            clear();
            addAll(items);
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused, so every field is set or hidden on each call to avoid
            // showing stale values from an earlier item.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_social_suggestion, parent, false);
            }

            SocialModel mItem = getItem(position);

            if (mItem != null) {
                ImageView avatarView = convertView.findViewById(R.id.avatar);
                TextView usernameView = convertView.findViewById(R.id.username);
                TextView commentView = convertView.findViewById(R.id.description);

                // Configurar avatar a partir da URL
                if (mItem.getAvatar() != null) {
                    // The avatar is hidden when the URL is null. Otherwise it is loaded from the
                    // URL.
                    avatarView.setVisibility(VISIBLE);
                    AppUtils.loadImageUrl(avatarView, mItem.getAvatar());
                } else {
                    avatarView.setVisibility(GONE);
                }

                // Configurar textos
                usernameView.setText(mItem.getUsername());

                // The description line is hidden when the comment is null or empty.
                if (mItem.getComment() != null && (!mItem.getComment().isEmpty())) {
                    commentView.setVisibility(VISIBLE);
                    commentView.setText(mItem.getComment());
                } else {
                    commentView.setVisibility(GONE);
                }
            }

            return convertView;
        }
    }
}
