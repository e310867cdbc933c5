/*
 * Builds a title, a RadioGroup of prices and an OK button in code. Each radio's id is its list
 * index plus one, so OK maps the checked id straight back to a Dic. The radio whose key equals
 * currentPrice starts checked.
 */
package com.dortano.yn.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dortano.yn.mvp.model.entity.Dic;

import java.util.List;

/**
 * Offers the prices of one service (a dictionary list) with the current one checked. Confirming
 * hands the checked price and the caller's type tag to the listener.
 */
public class SelectServicePriceDialog extends Dialog {

    public interface SelectServicePriceListener {
        void onPriceSelected(Dic dic, String type);
    }

    private SelectServicePriceListener listener;
    private List<Dic> prices;
    private String currentPrice;
    private String type;

    public SelectServicePriceDialog(Context context, SelectServicePriceListener listener, List<Dic> prices, String currentPrice, String type) {
        super(context);
        this.listener = listener;
        this.prices = prices;
        this.currentPrice = currentPrice;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(getContext());
        title.setText("选择价格");
        root.addView(title);
        RadioGroup group = new RadioGroup(getContext());
        for (int i = 0; i < prices.size(); i++) {
            Dic dic = prices.get(i);
            RadioButton button = new RadioButton(getContext());
            // Starting at 1 keeps every id above the -1 returned when nothing is checked, and
            // checked - 1 gives the list index.
            button.setId(i + 1);
            // The label is the dictionary value if there is one; otherwise it is the key followed
            // by "元", or "免费" when the key is "0". Example: key "50" with no value shows "50元".
            button.setText(!TextUtils.isEmpty(dic.getDictValue()) ? dic.getDictValue()
                    : (!"0".equals(dic.getDictKey()) ? dic.getDictKey() + "元" : "免费"));
            group.addView(button);
            // Prices are matched by key; with no match, or a null currentPrice, nothing starts
            // checked.
            if (dic.getDictKey() != null && dic.getDictKey().equals(currentPrice)) {
                group.check(i + 1);
            }
        }
        root.addView(group);
        Button ok = new Button(getContext());
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            int checked = group.getCheckedRadioButtonId();
            // With nothing checked the dialog closes without a callback; type is passed back
            // unchanged.
            if (checked > 0) {
                listener.onPriceSelected(prices.get(checked - 1), type);
            }
            dismiss();
        });
        root.addView(ok);
        setContentView(root);
    }
}
