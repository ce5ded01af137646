package ui.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * Forwards every check change to the listener held in the chip's i field. Nothing happens while
 * that field is null.
 */
public final class ChipCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
	public final Chip chip;

	public ChipCheckedChangeListener(Chip chip) {
		this.chip = chip;
	}

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
		Chip localChip = this.chip;
		CompoundButton.OnCheckedChangeListener listener = localChip.i;
		if (listener != null) {
			listener.onCheckedChanged(button, isChecked);
		}
	}
}
