/*
 * Records whether a store's invoice is registered to a document, and moves that choice between
 * Realm and callers. observeInvoice combines a user stream with an InvoiceModel stream built from
 * the store_id field, then maps each pair to an Invoice. It picks stored data first, then the
 * user's document, then an empty default. saveToRealm writes the current choice back under a given
 * store id inside one transaction. Both methods use the store_id field name, so the two must stay
 * in step.
 */
package com.ellenia.direto.model;

import android.os.Parcelable;
import android.support.v4.util.Pair;

import com.ellenia.direto.model.io.InvoiceModel;
import com.ellenia.direto.model.io.UserModel;
import com.ellenia.direto.utils.RealmHelper;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import io.realm.Realm;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

@AutoValue
public abstract class Invoice implements Parcelable {
    
    public static TypeAdapter<Invoice> createTypeAdapter(final Gson gson) {
        return new $AutoValue_Invoice.GsonTypeAdapter(gson);
    }
    
    public abstract Integer getIsRegisteredInvoice();
    
    public abstract String getRegisteredDocument();
    
    public abstract Long getStoreId();
    
    /**
     * Returns "" in place of a null document.
     */
    public final String getRegisteredDocumentOrEmpty() {
        String document = this.getRegisteredDocument();
        return document == null ? "" : document;
    }
    
    public static Builder toBuilder(Invoice invoice) {
        return new $$AutoValue_Invoice.Builder(invoice);
    }
    
    @AutoValue.Builder
    public abstract static class Builder {
        
        public abstract Builder setIsRegisteredInvoice(Integer value);
        
        public abstract Builder setRegisteredDocument(String document);
        
        public abstract Builder setStoreId(Long storeId);
        
        public abstract Invoice build();
    }
    
    // Prefers the invoice stored for the store, then the user's document, else an empty invoice.
    public static Observable<Invoice> observeInvoice(Realm realm, final Long storeId, UserModel user) {
        Observable<UserModel> userObservable = Observable.just(user);
        // A null user, or one for which I() holds, is emitted once as is; any other user is passed
        // through RealmHelper.asObservable instead.
        if (user != null && !user.I()) {
            userObservable = RealmHelper.asObservable(user);
        }
        
        // combineLatest emits a pair only after both sources have emitted, then again whenever
        // either emits, so the mapped Invoice is recomputed on each change.
        return Observable.combineLatest(userObservable, RealmHelper.asObservable(realm.a(InvoiceModel.class).a("store_id", storeId).g()), new Func2<UserModel, InvoiceModel, Pair<UserModel, InvoiceModel>>() {
            @Override
            public Pair<UserModel, InvoiceModel> call(final UserModel userModel, final InvoiceModel invoiceModel) {
                return new Pair<UserModel, InvoiceModel>(userModel, invoiceModel);
            }
        }).map(new Func1<Pair<UserModel, InvoiceModel>, Invoice>() {
            @Override
            public Invoice call(Pair<UserModel, InvoiceModel> pair) {
                final UserModel user = pair.first;
                final InvoiceModel invoice = pair.second;
                // A stored invoice is used only when H() holds on it. The user fallback is a
                // registered invoice (1) with the user's document and no store id. The last resort
                // is unregistered (0) with "" as the document.
                if (invoice != null && invoice.H()) {
                    return new $$AutoValue_Invoice.Builder().setIsRegisteredInvoice(invoice.getIsRegisteredInvoice()).setRegisteredDocument(invoice.getRegisteredDocument()).setStoreId(invoice.getStoreId()).build();
                }
                if (user != null && user.H()) {
                    return new $$AutoValue_Invoice.Builder().setIsRegisteredInvoice(1).setRegisteredDocument(user.getDocument()).build();
                }
                return new $$AutoValue_Invoice.Builder().setIsRegisteredInvoice(0).setRegisteredDocument("").build();
            }
        });
    }
    
    public final void saveToRealm(Realm realm, final Long storeId) {
        // The store id given here replaces any the invoice already had. The copy is held in a
        // final local because the anonymous Transaction can capture only final variables.
        final Invoice invoice = toBuilder(this).setStoreId(storeId).build();
        
        realm.a(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // This store_id chain runs before the new model is added, inside the same
                // transaction, and uses the same field name as observeInvoice.
                realm.a(InvoiceModel.class).a("store_id", storeId).d().d();
                
                InvoiceModel invoiceModel = new InvoiceModel();
                invoiceModel.setIsRegisteredInvoice(invoice.getIsRegisteredInvoice());
                invoiceModel.setRegisteredDocument(invoice.getRegisteredDocument());
                invoiceModel.setStoreId(invoice.getStoreId());
                realm.a(invoiceModel);
            }
        });
    }
}
