/*
 * Declares file transfer endpoints: a multipart upload of a file plus its thumbnail and metadata
 * into an album, and a streamed download from any URL.
 */
package com.example.tuattran.keepsecretandroid.model.service;

import com.example.tuattran.keepsecretandroid.model.entity.Attachment;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface UploadService {
    /**
     * The two MultipartBody.Part values carry their own part names and headers; every other field
     * is a named text part, and the album id is also placed in the URL path.
     */
    @Multipart
    @POST("https://api.vault.example/api/albums/{albumIdPath}/attachments")
    Observable<Attachment> uploadFile(@Part MultipartBody.Part file,
                                      @Part MultipartBody.Part thumbnail,
                                      @Path("albumIdPath") String albumIdPath,
                                      @Part("albumId") RequestBody albumId,
                                      @Part("id") RequestBody id,
                                      @Part("width") RequestBody width,
                                      @Part("height") RequestBody height,
                                      @Part("thumbnailUrl") RequestBody thumbnailUrl,
                                      @Part("name") RequestBody name,
                                      @Part("size") RequestBody size,
                                      @Part("metadataId") RequestBody metadataId);

    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String fileUrl);
}
