// Stand-in for the Facebook SDK's R class. An app's build gives a library's R the app's resource
// ids, so these are the app's ids of the same names.
package com.facebook;

public final class R {
    public static final class id {
        public static final int title = com.ellenia.tendaDoChurrasco.R.id.title;
        public static final int image = com.ellenia.tendaDoChurrasco.R.id.image;
        public static final int checkbox = com.ellenia.tendaDoChurrasco.R.id.checkbox;
        public static final int scrollView = com.ellenia.tendaDoChurrasco.R.id.scrollView;
    }
}
