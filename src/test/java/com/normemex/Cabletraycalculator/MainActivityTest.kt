/*
 * Robolectric tests that drive MainActivity as a user would, typing row quantities, clicking the
 * choices and calc, then reading both result views, whose second value the tests expect to be
 * double the first.
 */
package com.normemex.Cabletraycalculator

import android.widget.EditText
import android.widget.TextView
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith( RobolectricTestRunner::class )
class MainActivityTest {
    /**
     * JUnit builds a new instance per test, so each test gets a freshly resumed activity with no
     * leftover input.
     */
    private val activity = Robolectric.buildActivity( MainActivity::class.java ).setup().get()

    private fun click( vararg ids: Int ) = ids.forEach { activity.findViewById<android.view.View>( it ).performClick() }

    private fun results() = listOf( R.id.tvresult1, R.id.tvresult2 ).map { activity.findViewById<TextView>( it ).text.toString() }

    @Test
    fun totalsSumDiameterTimesQuantityAndDoubleIt() {
        activity.findViewById<EditText>( R.id.qty1 ).setText( "4" )
        activity.findViewById<EditText>( R.id.qty3 ).setText( "2" )
        click( R.id.cu1, R.id.xlpe1, R.id.al3, R.id.pvc3, R.id.calc )
        // Row 1 alone yields 70.00 in the blank-quantity test, so two al3/pvc3 cables add 47.00;
        // 234.00 is 117.00 doubled.
        assertEquals( listOf( "117.00", "234.00" ), results() )
    }

    @Test
    fun rowWithoutInsulationOrConductorAddsNothing() {
        activity.findViewById<EditText>( R.id.qty1 ).setText( "4" )
        activity.findViewById<EditText>( R.id.qty2 ).setText( "3" )
        click( R.id.cu1, R.id.pvc2, R.id.calc )
        assertEquals( listOf( "0.00", "0.00" ), results() )
    }

    @Test
    fun blankQuantityCountsAsZero() {
        activity.findViewById<EditText>( R.id.qty1 ).setText( "4" )
        activity.findViewById<EditText>( R.id.qty2 ).setText( "" )
        click( R.id.cu1, R.id.xlpe1, R.id.cu2, R.id.pvc2, R.id.calc )
        assertEquals( listOf( "70.00", "140.00" ), results() )
    }

    @Test
    fun bannerSlotIsGivenAnAdRequest() {
        // Only the stub's loadAd sets "Ad", so this passes only if the activity loads a request
        // into adView.
        assertEquals( "Ad", activity.findViewById<AdView>( R.id.adView ).text.toString() )
    }
}
