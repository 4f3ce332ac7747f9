/*
 * Totals cable diameters across twelve input rows and shows that sum and its double when the
 * calculate button is pressed. Each row pairs a quantity field with radio buttons; the chosen pair
 * of buttons picks a fixed diameter for that row. Every click re-reads all the fields and buttons,
 * so the result always reflects what is on screen at that moment. Apart from the button listener,
 * the activity only sets up its layout and loads a banner ad once at startup.
 */
package com.normemex.Cabletraycalculator

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class MainActivity : AppCompatActivity() {
    /**
     * Assigned only at the end of onCreate; reading it before then throws
     * UninitializedPropertyAccessException. Nothing else in this class reads it afterwards.
     */
    lateinit var  mAdView : AdView
    /**
     * The layout must be set before any findViewById call, including the ones that run later
     * inside the click listener, because they all look up views in this content view.
     */
    override fun onCreate( savedInstanceState: Bundle? ) {
        super.onCreate( savedInstanceState )
        setContentView( R.layout.activity_main )
        // Only the listener is registered here; no calculation runs until the first click, so the
        // result views keep their layout text until then.
        var calcbtn = findViewById<Button>( R.id.calc )
        calcbtn.setOnClickListener( object : View.OnClickListener {
             override fun onClick( view: View )  {
                // Views are looked up again on every click rather than cached, so each press reads
                // the current text and button states.
                var et1 = findViewById<EditText>( R.id.qty1 )
                // A blank field or text that is not a plain number (for example "1,5" or "abc")
                // parses to null and becomes 0.0, so that row adds nothing. Negative numbers and
                // fractions are accepted as typed.
                var q1 = et1.text.toString().toDoubleOrNull() ?: 0.0
                var et2 = findViewById<EditText>( R.id.qty2 )
                var q2 = et2.text.toString().toDoubleOrNull() ?: 0.0
                var et3 = findViewById<EditText>( R.id.qty3 )
                var q3 = et3.text.toString().toDoubleOrNull() ?: 0.0
                var et4 = findViewById<EditText>( R.id.qty4 )
                var q4 = et4.text.toString().toDoubleOrNull() ?: 0.0
                var et5 = findViewById<EditText>( R.id.qty5 )
                var q5 = et5.text.toString().toDoubleOrNull() ?: 0.0
                var et6 = findViewById<EditText>( R.id.qty6 )
                var q6 = et6.text.toString().toDoubleOrNull() ?: 0.0
                var et7 = findViewById<EditText>( R.id.qty7 )
                var q7 = et7.text.toString().toDoubleOrNull() ?: 0.0
                var et8 = findViewById<EditText>( R.id.qty8 )
                var q8 = et8.text.toString().toDoubleOrNull() ?: 0.0
                var et9 = findViewById<EditText>( R.id.qty9 )
                var q9 = et9.text.toString().toDoubleOrNull() ?: 0.0
                var et10 = findViewById<EditText>( R.id.qty10 )
                var q10 = et10.text.toString().toDoubleOrNull() ?: 0.0
                var et11 = findViewById<EditText>( R.id.qty11 )
                var q11 = et11.text.toString().toDoubleOrNull() ?: 0.0
                var et12 = findViewById<EditText>( R.id.qty12 )
                var q12 = et12.text.toString().toDoubleOrNull() ?: 0.0

                // Cable diameter per row, chosen by conductor (cu/al) and insulation (xlpe/pvc)
                var diameter1 = when {
                    // The branches are tested in order and the first true one wins. The cu and al
                    // branches give the same value for the same insulation, so the conductor
                    // choice does not change the diameter. If neither the xlpe nor the pvc button
                    // is checked, or neither the cu nor the al button is, the else branch makes
                    // the diameter 0.0 and the row adds nothing, whatever its quantity.
                    findViewById<RadioButton>( R.id.cu1 ).isChecked && findViewById<RadioButton>( R.id.xlpe1 ).isChecked -> 17.5
                    findViewById<RadioButton>( R.id.cu1 ).isChecked && findViewById<RadioButton>( R.id.pvc1 ).isChecked -> 18.9
                    findViewById<RadioButton>( R.id.al1 ).isChecked && findViewById<RadioButton>( R.id.xlpe1 ).isChecked -> 17.5
                    findViewById<RadioButton>( R.id.al1 ).isChecked && findViewById<RadioButton>( R.id.pvc1 ).isChecked -> 18.9
                    else -> 0.0
                }

                // Same pattern as row 1, with its own pair of values. Each row reads only the
                // buttons with its own number suffix, so a button from one row never affects
                // another row.
                var diameter2 = when {
                    findViewById<RadioButton>( R.id.cu2 ).isChecked && findViewById<RadioButton>( R.id.xlpe2 ).isChecked -> 18.5
                    findViewById<RadioButton>( R.id.cu2 ).isChecked && findViewById<RadioButton>( R.id.pvc2 ).isChecked -> 19.9
                    findViewById<RadioButton>( R.id.al2 ).isChecked && findViewById<RadioButton>( R.id.xlpe2 ).isChecked -> 18.5
                    findViewById<RadioButton>( R.id.al2 ).isChecked && findViewById<RadioButton>( R.id.pvc2 ).isChecked -> 19.9
                    else -> 0.0
                }

                var diameter3 = when {
                    findViewById<RadioButton>( R.id.cu3 ).isChecked && findViewById<RadioButton>( R.id.xlpe3 ).isChecked -> 22.1
                    findViewById<RadioButton>( R.id.cu3 ).isChecked && findViewById<RadioButton>( R.id.pvc3 ).isChecked -> 23.5
                    findViewById<RadioButton>( R.id.al3 ).isChecked && findViewById<RadioButton>( R.id.xlpe3 ).isChecked -> 22.1
                    findViewById<RadioButton>( R.id.al3 ).isChecked && findViewById<RadioButton>( R.id.pvc3 ).isChecked -> 23.5
                    else -> 0.0
                }

                var diameter4 = when {
                    findViewById<RadioButton>( R.id.cu4 ).isChecked && findViewById<RadioButton>( R.id.xlpe4 ).isChecked -> 24.8
                    findViewById<RadioButton>( R.id.cu4 ).isChecked && findViewById<RadioButton>( R.id.pvc4 ).isChecked -> 26.2
                    findViewById<RadioButton>( R.id.al4 ).isChecked && findViewById<RadioButton>( R.id.xlpe4 ).isChecked -> 24.8
                    findViewById<RadioButton>( R.id.al4 ).isChecked && findViewById<RadioButton>( R.id.pvc4 ).isChecked -> 26.2
                    else -> 0.0
                }

                var diameter5 = when {
                    findViewById<RadioButton>( R.id.cu5 ).isChecked && findViewById<RadioButton>( R.id.xlpe5 ).isChecked -> 26.3
                    findViewById<RadioButton>( R.id.cu5 ).isChecked && findViewById<RadioButton>( R.id.pvc5 ).isChecked -> 28.3
                    findViewById<RadioButton>( R.id.al5 ).isChecked && findViewById<RadioButton>( R.id.xlpe5 ).isChecked -> 26.3
                    findViewById<RadioButton>( R.id.al5 ).isChecked && findViewById<RadioButton>( R.id.pvc5 ).isChecked -> 28.3
                    else -> 0.0
                }

                // In every row the pvc value is larger than the xlpe value, and the xlpe values
                // rise from row 1 (17.5) to row 12 (58.1).
                var diameter6 = when {
                    findViewById<RadioButton>( R.id.cu6 ).isChecked && findViewById<RadioButton>( R.id.xlpe6 ).isChecked -> 30.4
                    findViewById<RadioButton>( R.id.cu6 ).isChecked && findViewById<RadioButton>( R.id.pvc6 ).isChecked -> 32.1
                    findViewById<RadioButton>( R.id.al6 ).isChecked && findViewById<RadioButton>( R.id.xlpe6 ).isChecked -> 30.4
                    findViewById<RadioButton>( R.id.al6 ).isChecked && findViewById<RadioButton>( R.id.pvc6 ).isChecked -> 32.1
                    else -> 0.0
                }

                var diameter7 = when {
                    findViewById<RadioButton>( R.id.cu7 ).isChecked && findViewById<RadioButton>( R.id.xlpe7 ).isChecked -> 33.1
                    findViewById<RadioButton>( R.id.cu7 ).isChecked && findViewById<RadioButton>( R.id.pvc7 ).isChecked -> 35.8
                    findViewById<RadioButton>( R.id.al7 ).isChecked && findViewById<RadioButton>( R.id.xlpe7 ).isChecked -> 33.1
                    findViewById<RadioButton>( R.id.al7 ).isChecked && findViewById<RadioButton>( R.id.pvc7 ).isChecked -> 35.8
                    else -> 0.0
                }

                var diameter8 = when {
                    findViewById<RadioButton>( R.id.cu8 ).isChecked && findViewById<RadioButton>( R.id.xlpe8 ).isChecked -> 37.2
                    findViewById<RadioButton>( R.id.cu8 ).isChecked && findViewById<RadioButton>( R.id.pvc8 ).isChecked -> 39.4
                    findViewById<RadioButton>( R.id.al8 ).isChecked && findViewById<RadioButton>( R.id.xlpe8 ).isChecked -> 37.2
                    findViewById<RadioButton>( R.id.al8 ).isChecked && findViewById<RadioButton>( R.id.pvc8 ).isChecked -> 39.4
                    else -> 0.0
                }

                var diameter9 = when {
                    findViewById<RadioButton>( R.id.cu9 ).isChecked && findViewById<RadioButton>( R.id.xlpe9 ).isChecked -> 41.7
                    findViewById<RadioButton>( R.id.cu9 ).isChecked && findViewById<RadioButton>( R.id.pvc9 ).isChecked -> 43.9
                    findViewById<RadioButton>( R.id.al9 ).isChecked && findViewById<RadioButton>( R.id.xlpe9 ).isChecked -> 41.7
                    findViewById<RadioButton>( R.id.al9 ).isChecked && findViewById<RadioButton>( R.id.pvc9 ).isChecked -> 43.9
                    else -> 0.0
                }

                var diameter10 = when {
                    findViewById<RadioButton>( R.id.cu10 ).isChecked && findViewById<RadioButton>( R.id.xlpe10 ).isChecked -> 46.7
                    findViewById<RadioButton>( R.id.cu10 ).isChecked && findViewById<RadioButton>( R.id.pvc10 ).isChecked -> 48.9
                    findViewById<RadioButton>( R.id.al10 ).isChecked && findViewById<RadioButton>( R.id.xlpe10 ).isChecked -> 46.7
                    findViewById<RadioButton>( R.id.al10 ).isChecked && findViewById<RadioButton>( R.id.pvc10 ).isChecked -> 48.9
                    else -> 0.0
                }

                var diameter11 = when {
                    findViewById<RadioButton>( R.id.cu11 ).isChecked && findViewById<RadioButton>( R.id.xlpe11 ).isChecked -> 52.5
                    findViewById<RadioButton>( R.id.cu11 ).isChecked && findViewById<RadioButton>( R.id.pvc11 ).isChecked -> 55.2
                    findViewById<RadioButton>( R.id.al11 ).isChecked && findViewById<RadioButton>( R.id.xlpe11 ).isChecked -> 52.5
                    findViewById<RadioButton>( R.id.al11 ).isChecked && findViewById<RadioButton>( R.id.pvc11 ).isChecked -> 55.2
                    else -> 0.0
                }

                // Last row and largest values: xlpe gives 58.1 and pvc gives 61.3.
                var diameter12 = when {
                    findViewById<RadioButton>( R.id.cu12 ).isChecked && findViewById<RadioButton>( R.id.xlpe12 ).isChecked -> 58.1
                    findViewById<RadioButton>( R.id.cu12 ).isChecked && findViewById<RadioButton>( R.id.pvc12 ).isChecked -> 61.3
                    findViewById<RadioButton>( R.id.al12 ).isChecked && findViewById<RadioButton>( R.id.xlpe12 ).isChecked -> 58.1
                    findViewById<RadioButton>( R.id.al12 ).isChecked && findViewById<RadioButton>( R.id.pvc12 ).isChecked -> 61.3
                    else -> 0.0
                }

                // Weighted sum of diameter times quantity over all twelve rows. Example: 3 in row
                // 1 with xlpe (3 × 17.5 = 52.5) plus 2 in row 2 with pvc (2 × 19.9 = 39.8) gives
                // 92.3. Rows with a zero quantity or no valid button pair contribute 0.
                var overallforamount = ((diameter1 * q1) + (diameter2 * q2) + (diameter3 * q3) + (diameter4 * q4) + (diameter5 * q5) + (diameter6 * q6) +
                        (diameter7 * q7) + (diameter8 * q8) + (diameter9 * q9) + (diameter10 * q10) + (diameter11 * q11) + (diameter12 * q12))

                val tvresult1 = findViewById<TextView>( R.id.tvresult1 )
                // Rounded to two decimals only for display; the unrounded sum is what feeds the
                // width below. String.format uses the device's default locale, so the decimal
                // separator may be a comma.
                tvresult1.text = String.format( "%.2f", overallforamount )

                // Always exactly twice the sum; with the example above, 92.3 becomes 184.60 on
                // screen.
                var overallforwidth = (overallforamount * 2)
                val tvresult2 = findViewById<TextView>( R.id.tvresult2 )
                tvresult2.text = String.format( "%.2f", overallforwidth )
            }
        }
        )
        // Runs once per onCreate, after the listener is attached, so the ad loads independently of
        // any calculation.
        mAdView = findViewById( R.id.adView )
        // A default request with no extra targeting is built and passed straight to the view;
        // loading is handled by the ads library.
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd( adRequest )
    }
}
