/*
 * Checks that the search opened from the address book filters residents by a part of their name as
 * the text changes. The adapter holds the results directly after each setText, without the search
 * button being tapped.
 */
package com.sq580.doctor.ui.activity.search;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.sq580.doctor.R;
import com.sq580.doctor.database.Addressbook;
import com.sq580.doctor.ui.fragment.addressbook.AddressBookFragment;
import com.sq580.doctor.ui.fragment.addressbook.ResidentsTest;

import org.junit.Test;

public class AddressBookSearchTest extends ResidentsTest {

    @Test
    public void findsResidentsByNameInTheCachedAddressBook() {
        AddressBookFragment book = addressBook();
        book.getView().findViewById(R.id.search_ll).performClick();
        SearchActivity search = open(SearchActivity.class);
        EditText key = search.findViewById(R.id.search_et);
        // One character of a name is enough: it matches exactly one seeded resident.
        key.setText("华");
        assertEquals(1, search.mAdapter.getItemCount());
        assertEquals("李华", ((Addressbook) search.mAdapter.getItem(0)).getUsername());
        key.setText("吴");
        // A character in no resident's name empties the list instead of keeping the last results.
        assertEquals(0, search.mAdapter.getItemCount());
    }
}
