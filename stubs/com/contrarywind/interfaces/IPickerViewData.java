// Stand-in for Android-PickerView's wheelview (not served): com.contrarywind.interfaces.IPickerViewData.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
