package ui.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import java.lang.reflect.Field;

/**
 * Forwards every check change to the listener held in the chip's onCheckedChangeListenerInternal
 * field. Nothing happens while that field is null.
 */
public final class ChipCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
	public final Chip chip;

	public ChipCheckedChangeListener(Chip chip) {
		this.chip = chip;
	}

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
		Chip localChip = this.chip;
		CompoundButton.OnCheckedChangeListener listener;
		try {
			// The served Chip keeps this listener in a private field.
			Field field = Chip.class.getDeclaredField("onCheckedChangeListenerInternal");
			field.setAccessible(true);
			listener = (CompoundButton.OnCheckedChangeListener) field.get(localChip);
		} catch (ReflectiveOperationException e) {
			listener = null;
		}
		if (listener != null) {
			listener.onCheckedChanged(button, isChecked);
		}
	}
}
