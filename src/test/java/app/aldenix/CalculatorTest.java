/*
 * Checks the pump and water-treatment calculators through their screens. The pump result follows
 * each keystroke and the last entry survives reopening the screen. The treatment screen computes a
 * pH either on Valider or on the keyboard's done action, shows one of two tables depending on
 * whether that pH lies under 7.35, and rescales the dose when the seek bar moves.
 */
package app.aldenix;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.SeekBar;

import app.aldenix.app.Constants;
import app.aldenix.features.Pump.PumpActivity;
import app.aldenix.features.treatment.TreatmentActivity;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class CalculatorTest extends AppTestSupport {

    @Before
    public void forgetTheLastValue() {
        // PUMP_VALUE is static and outlives each screen, so it is cleared before every test to
        // keep one test's last entry out of the next.
        Constants.PUMP_VALUE = "";
    }

    private static int visibility(TreatmentActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * Fills the four treatment fields in screen order and leaves validation to the caller.
     */
    private static TreatmentActivity treatment(String volume, String temperature, String th, String tac) {
        TreatmentActivity activity = open(TreatmentActivity.class);
        type(activity, R.id.volume, volume);
        type(activity, R.id.temperature, temperature);
        type(activity, R.id.th, th);
        type(activity, R.id.tac_text, tac);
        return activity;
    }

    @Test
    public void pumpComputesLiveAndKeepsTheValue() {
        PumpActivity pump = open(PumpActivity.class);
        type(pump, R.id.value, "10");
        // The result updates while typing, with no button; an entry of 10 shows 2.50, with two
        // decimals.
        assertEquals("2.50", label(pump, R.id.add_result));
        // A new screen reads the kept value back into the field and recomputes the result from it.
        pump = open(PumpActivity.class);
        assertEquals("10", label(pump, R.id.value));
        assertEquals("2.50", label(pump, R.id.add_result));
        // A lone dot is no number, so the previous result stays shown, yet the dot itself is still
        // kept for the next screen.
        type(pump, R.id.value, ".");
        assertEquals("2.50", label(pump, R.id.add_result));
        assertEquals(".", label(open(PumpActivity.class), R.id.value));
    }

    @Test
    public void phFromSevenThirtyFiveGivesTheTacDoseThatTheSeekBarScales() {
        TreatmentActivity activity = treatment("50", "10", "10", "10");
        // The result block stays hidden until the inputs are validated.
        assertEquals(View.GONE, visibility(activity, R.id.result_layer));
        click(activity, "Valider");
        assertEquals("8.30", label(activity, R.id.result_value));
        assertEquals(View.VISIBLE, visibility(activity, R.id.table));
        // A pH of 8.30 is not under 7.35, so table shows and table_minus stays hidden.
        assertEquals(View.GONE, visibility(activity, R.id.table_minus));
        assertEquals("66.90", label(activity, R.id.add_result));
        assertEquals("pour obtenir un pH de 7.35", label(activity, R.id.ph_expect));
        // With the volume field now empty, moving the seek bar to 25 still recomputes: the dose
        // halves from 66.90 to 33.45 and the target pH rises from 7.35 to 7.60.
        type(activity, R.id.volume, "");
        ((SeekBar) activity.findViewById(R.id.seekBar)).setProgress(25);
        assertEquals("33.45", label(activity, R.id.add_result));
        assertEquals("pour obtenir un pH de 7.60", label(activity, R.id.ph_expect));
    }

    @Test
    public void phUnderSevenThirtyFiveShowsTheOtherTableOnDone() {
        TreatmentActivity activity = treatment("50", "30", "30", "30");
        ((EditText) activity.findViewById(R.id.tac_text)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The done action on the last field ran the same computation as Valider; 6.87 is under
        // 7.35, so table_minus replaces table.
        assertEquals("6.87", label(activity, R.id.result_value));
        assertEquals(View.VISIBLE, visibility(activity, R.id.table_minus));
        assertEquals(View.GONE, visibility(activity, R.id.table));
    }

    @Test
    public void aFieldThatIsNoNumberHidesTheResult() {
        TreatmentActivity activity = treatment("50", "10", "10", "10");
        click(activity, "Valider");
        // Emptying one field after a valid result and validating again must hide both the result
        // and the table rather than keep the old values.
        type(activity, R.id.volume, "");
        click(activity, "Valider");
        assertEquals(View.GONE, visibility(activity, R.id.result_layer));
        assertEquals(View.GONE, visibility(activity, R.id.table));
    }
}
