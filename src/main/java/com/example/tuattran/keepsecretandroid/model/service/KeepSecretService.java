/*
 * Declares the Retrofit endpoints of the vault API for albums, attachments, shared albums,
 * payments and the user's account, each emitting an RxJava Observable of the decoded response.
 * Every path is an absolute https URL on the API host, so Retrofit uses it in place of the
 * client's base URL. Bodies arrive as prebuilt RequestBody values, so callers choose their
 * encoding. An implementation can come from ServiceGenerator.create, whose client adds token
 * handling and certificate pinning.
 */
package com.example.tuattran.keepsecretandroid.model.service;

import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.model.entity.ShareAlbum;
import com.example.tuattran.keepsecretandroid.model.entity.SubscriptionProduct;
import com.example.tuattran.keepsecretandroid.model.entity.User;
import com.example.tuattran.keepsecretandroid.model.entity.VerifiedPurchase;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface KeepSecretService {

    //region Album
    @GET("https://api.vault.example/api/albums")
    Observable<List<Album>> getAlbums(@Query("syncedAt") String time);

    @POST("https://api.vault.example/api/albums")
    Observable<Album> createAlbum(@Body RequestBody body);

    /**
     * Lists one album's attachments; albumId fills the path segment and, as with the other
     * syncedAt queries, Retrofit leaves the parameter out of the URL when the time is null.
     */
    @GET("https://api.vault.example/api/albums/{albumId}/attachments")
    Observable<List<Attachment>> getAttachments(@Path("albumId") String albumId, @Query("syncedAt") String time);

    @PUT("https://api.vault.example/api/albums/{albumId}")
    Observable<Album> updateAlbum(@Body RequestBody body, @Path("albumId") String albumId);

    /**
     * Sends the same PUT to the same URL as updateAlbum; only the body the caller builds makes it
     * a cover-photo change.
     */
    @PUT("https://api.vault.example/api/albums/{albumId}")
    Observable<Album> updateCoverPhoto(@Body RequestBody body, @Path("albumId") String albumId);

    @DELETE("https://api.vault.example/api/albums/{albumId}")
    Observable<Album> deleteAlbum(@Path("albumId") String albumId);

    /**
     * Locking and unlocking post a caller-built body to per-album paths and emit the server's
     * Album in response.
     */
    @POST("https://api.vault.example/api/albums/{albumId}/lock")
    Observable<Album> lockingAlbum(@Body RequestBody body, @Path("albumId") String albumId);

    @POST("https://api.vault.example/api/albums/{albumId}/unlock")
    Observable<Album> unlockAlbum(@Body RequestBody body, @Path("albumId") String albumId);

    /**
     * Acts on all of the user's albums at once and emits only a Boolean, not the albums.
     */
    @POST("https://api.vault.example/api/users/albums/unlock-all")
    Observable<Boolean> unlockAllAlbum(@Body RequestBody body);

    @GET("https://api.vault.example/api/users/albums/unlock-code")
    Observable<Boolean> sendUnlockCode();
    //endregion

    //region Attachment
    @POST("https://api.vault.example/api/attachments/move-to-trash")
    Observable<List<Attachment>> moveAttachments(@Body RequestBody body);

    @POST("https://api.vault.example/api/attachments/restore")
    Observable<List<Attachment>> restoreAttachments(@Body RequestBody body);

    /**
     * Retrofit's DELETE annotation rejects a body, so the generic HTTP annotation with hasBody is
     * used to send the attachments to delete in the request body.
     */
    @HTTP(method = "DELETE", path = "https://api.vault.example/api/attachments", hasBody = true)
    Observable<Boolean> deleteAttachments(@Body RequestBody body);

    /**
     * Move and copy both emit the list of attachments the server returns.
     */
    @POST("https://api.vault.example/api/attachments/move")
    Observable<List<Attachment>> move(@Body RequestBody body);

    @POST("https://api.vault.example/api/attachments/copy")
    Observable<List<Attachment>> copy(@Body RequestBody body);
    //endregion

    //region Share Album
    @GET("https://api.vault.example/api/share-albums")
    Observable<List<ShareAlbum>> getShareAlbums(@Query("syncedAt") String time);

    @POST("https://api.vault.example/api/share-albums")
    Observable<ShareAlbum> createShareAlbum(@Body RequestBody body);

    @PUT("https://api.vault.example/api/share-albums/{albumId}")
    Observable<ShareAlbum> updateShareAlbum(@Body RequestBody body, @Path("albumId") String albumId);

    @DELETE("https://api.vault.example/api/share-albums/{albumId}/leave")
    Observable<Boolean> leaveAlbum(@Path("albumId") String albumId);

    /**
     * Joining emits a plain Album rather than a ShareAlbum.
     */
    @POST("https://api.vault.example/api/share-albums/join")
    Observable<Album> joinShareAlbum(@Body RequestBody body);

    /**
     * The response body is decoded as a single String.
     */
    @POST("https://api.vault.example/api/albums/{albumId}/share-code")
    Observable<String> createShareCode(@Path("albumId") String albumId);

    /**
     * The response is decoded as a map from String keys to lists of users.
     */
    @POST("https://api.vault.example/api/share-albums/users")
    Observable<Map<String, List<User>>> getUsers(@Body RequestBody body);
    //endregion

    //region Payment
    @GET("https://api.vault.example/api/payments")
    Observable<SubscriptionProduct> getPayments();

    @POST("https://api.vault.example/api/payments")
    Observable<SubscriptionProduct> createPayment(@Body RequestBody body);

    @POST("https://api.vault.example/api/payments/verify")
    Observable<VerifiedPurchase> verifyPurchase(@Body RequestBody body);
    //endregion

    //region User
    @GET("https://api.vault.example/api/users")
    Observable<User> getUser();

    @PUT("https://api.vault.example/api/users")
    Observable<User> updateUser(@Body RequestBody body);

    @POST("https://api.vault.example/api/users/emails")
    Observable<User> addEmail(@Body RequestBody body);

    @PUT("https://api.vault.example/api/users/emails")
    Observable<User> updateEmail(@Body RequestBody body);

    @GET("https://api.vault.example/api/users/emails")
    Observable<List<User>> getEmails();

    /**
     * Uses the same hasBody DELETE form as deleteAttachments, so the request body says what to
     * remove.
     */
    @HTTP(method = "DELETE", path = "https://api.vault.example/api/users/emails", hasBody = true)
    Observable<Boolean> removeEmail(@Body RequestBody body);
    //endregion
}
