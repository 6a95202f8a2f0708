/*
 * Runs as one of two suspendable tasks chosen by variant. Variant 0 fills an address form once: it
 * reads the view model's item and address lists, writes the first item's id and the default (or
 * else first) address's name, phone and joined region and address into value holders, and then
 * marks the form loaded. Variant 1 uploads a byte array as a single multipart "file" part by POST
 * with a bearer token and returns the parsed JSON reply, turning bad replies, HTTP errors and I/O
 * failures into ApiException. In both, invoke calls create for a fresh instance and then runs its
 * invokeSuspend.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

public final class AddressUploader extends KindedNode implements Function2 {
   /**
    * 0 selects the address prefill and any other value the upload; it is set only by the
    * constructor used, 0 by the value-holder one and 1 by the upload one.
    */
   public final int variant;
   /**
    * Not final because create assigns it after construction: it is the view model for variant 0
    * and the receiver scope for variant 1, which the upload constructor leaves unset.
    */
   public Object target;
   /**
    * Each of these five fields holds a value holder in variant 0 and an upload argument in variant
    * 1, matching the first and second half of its name; the casts in create and invokeSuspend
    * depend on that pairing.
    */
   public final Object flagOrFileName;
   public final Object idOrBytes;
   public final Object nameOrContentType;
   public final Object phoneOrUrl;
   public final Object addressOrToken;

   /**
    * Variant 0 constructor; the holders are stored as given, so invokeSuspend writes straight into
    * the caller's state.
    */
   public AddressUploader(ViewModel viewModel, ValueHolder loaded, ValueHolder selectedId, ValueHolder recipientName, ValueHolder phone, ValueHolder address, EventHandler continuation) {
      super(2, continuation);
      this.variant = 0;
      this.target = viewModel;
      this.flagOrFileName = loaded;
      this.idOrBytes = selectedId;
      this.nameOrContentType = recipientName;
      this.phoneOrUrl = phone;
      this.addressOrToken = address;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Unit unit = Unit.INSTANCE;
      ScopedHolder scope = (ScopedHolder)first;
      EventHandler continuation = (EventHandler)second;
      // Variant 0 discards the task's result and returns Unit, while the other variant returns
      // whatever invokeSuspend yields, which is the response JSON for the upload.
      switch(this.variant) {
      case 0:
         ((AddressUploader)this.create(continuation, scope)).invokeSuspend(unit);
         return unit;
      default:
         return ((AddressUploader)this.create(continuation, scope)).invokeSuspend(unit);
      }
   }

   /**
    * Builds a fresh instance with the same arguments and the given continuation; only variant 1
    * keeps the receiver, storing it as target, while variant 0 reuses its view model.
    */
   @Override
   public final EventHandler create(EventHandler continuation, Object receiver) {
      switch(this.variant) {
      case 0:
         return new AddressUploader((ViewModel)this.target, (ValueHolder)this.flagOrFileName, (ValueHolder)this.idOrBytes, (ValueHolder)this.nameOrContentType, (ValueHolder)this.phoneOrUrl, (ValueHolder)this.addressOrToken, continuation);
      default:
         AddressUploader uploader = new AddressUploader((String)this.flagOrFileName, (byte[])this.idOrBytes, (String)this.nameOrContentType, (String)this.phoneOrUrl, (String)this.addressOrToken, continuation);
         uploader.target = receiver;
         return uploader;
      }
   }

   /**
    * Throws whatever failure the outcome carries before doing any work, and any throwable raised
    * inside is rethrown unchecked through rethrow.
    */
   @Override
   public final Object invokeSuspend(Object outcome) {
      try {
         switch(this.variant) {
         case 0: {
            ViewModel viewModel = (ViewModel)this.target;
            StateCell items = viewModel.selectableItems;
            StateCell addresses = viewModel.addresses;
            MathUtils.throwOnFailure(outcome);
            ValueHolder loaded = (ValueHolder)this.flagOrFileName;
            // Runs only once: it is skipped if the form is already loaded or both lists are empty;
            // otherwise loaded becomes true below even when no address is found.
            if (!(Boolean)loaded.getValue() && (!((List)items.getValue()).isEmpty() || !((List)addresses.getValue()).isEmpty())) {
               ValueHolder selectedId = (ValueHolder)this.idOrBytes;
               JSONObject firstItem = (JSONObject)CollectionsKt___CollectionsKt.firstOrNull((List)items.getValue());
               String id;
               if (firstItem != null) {
                  id = JsonUtils.optString(firstItem, "id", "");
               } else {
                  id = null;
               }

               // A missing first item and a missing id both leave the selected id as an empty
               // string, so it is never null.
               selectedId.setValue(id == null ? "" : id);
               Iterator iterator = ((List)addresses.getValue()).iterator();
               Object candidate;
               // Linear scan for the first address whose isDefault flag is true; candidate ends as
               // null when none is, and the first address in the list is used instead.
               do {
                  if (!iterator.hasNext()) {
                     candidate = null;
                     break;
                  }

                  candidate = iterator.next();
               } while (!((JSONObject)candidate).optBoolean("isDefault"));

               JSONObject address = (JSONObject)candidate;
               if (address == null) {
                  address = (JSONObject)CollectionsKt___CollectionsKt.firstOrNull((List)addresses.getValue());
               }

               if (address != null) {
                  ValueHolder recipientName = (ValueHolder)this.nameOrContentType;
                  // Fields absent from the address fall back to the holder's current value, so
                  // anything already entered survives.
                  recipientName.setValue(JsonUtils.optString(address, "recipientName", (String)recipientName.getValue()));
                  ValueHolder phone = (ValueHolder)this.phoneOrUrl;
                  phone.setValue(JsonUtils.optString(address, "phone", (String)phone.getValue()));
                  ValueHolder fullAddress = (ValueHolder)this.addressOrToken;
                  // Region and address are joined by one space after blank parts are dropped; for
                  // example, region "North" with an empty address gives "North", and both filled
                  // gives "North 12 Road".
                  Iterable parts = CollectionUtilKt.listOf(new String[]{JsonUtils.optString(address, "region", ""), JsonUtils.optString(address, "address", "")});
                  ArrayList nonBlank = new ArrayList<>();
                  for (Object part : parts) {
                     if (!StringOps.isBlank((String)part)) {
                        nonBlank.add(part);
                     }
                  }

                  fullAddress.setValue(CollectionsKt___CollectionsKt.joinToString(nonBlank, " ", null, null, null, 62));
               }

               loaded.setValue(Boolean.TRUE);
            }

            return Unit.INSTANCE;
         }
         default: {
            ScopedHolder scope = (ScopedHolder)this.target;
            MathUtils.throwOnFailure(outcome);
            // A random UUID serves as the multipart boundary, so each request gets a different
            // one.
            String boundary = UUID.randomUUID().toString();
            boundary.getClass();
            StaticInitHolder empty = StaticInitHolder.EMPTY;
            StaticInitHolder boundaryBytes = AlphabetSource.encodeUtf8(boundary);
            ApiService defaultType = HttpRequest.formType;
            ArrayList parts = new ArrayList<>();
            ApiService formType = HttpRequest.formType;
            formType.getClass();
            // The form type must be multipart; otherwise no request is built and
            // Failures.requireFailed is called.
            if (formType.type.equals("multipart")) {
               String fileName = (String)this.flagOrFileName;
               int flags = RequestBody.flags;
               byte[] bytes = (byte[])this.idOrBytes;
               ResponseHolder companion = ApiService.companion;
               ApiService contentType = MediaTypeParser.parse((String)this.nameOrContentType);
               int length = bytes.length;
               // Offset 0 and count equal to the array length, so the whole byte array becomes the
               // part body.
               ByteChecks.checkOffsetAndCount(bytes.length, 0L, length);
               ByteArrayBody body = new ByteArrayBody(contentType, length, bytes);
               StringBuilder builder = new StringBuilder();
               // Builds the value form-data; name="file"; filename="<fileName>", with both names
               // quoted by DataUtils.appendQuoted.
               builder.append("form-data; name=");
               DataUtils.appendQuoted(builder, "file");
               builder.append("; filename=");
               DataUtils.appendQuoted(builder, fileName);
               String disposition = builder.toString();
               ArrayList headerValues = new ArrayList<>(20);
               HeaderChecks.checkName("Content-Disposition");
               headerValues.add("Content-Disposition");
               headerValues.add(StringOps.trim(disposition).toString());
               HeaderList headers = new HeaderList((String[])headerValues.toArray(new String[0]));
               // Part headers may not carry Content-Type or Content-Length, because the body
               // supplies those; only Content-Disposition is set here, so both checks pass.
               if (headers.get("Content-Type") == null) {
                  if (headers.get("Content-Length") == null) {
                     parts.add(new FormPart(headers, body));
                     if (!parts.isEmpty()) {
                        HttpRequest multipart = new HttpRequest(boundaryBytes, formType, Lists.toImmutableList(parts));
                        okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
                        ApiService clientType = ApiClients.mediaType;
                        // The URL comes from phoneOrUrl and the bearer token from addressOrToken;
                        // besides Accept JSON, fixed client identification headers are sent with
                        // every upload.
                        requestBuilder.url(ApiClients.toUrl((String)this.phoneOrUrl));
                        requestBuilder.header("Accept", "application/json");
                        requestBuilder.header("Authorization", "Bearer " + (String)this.addressOrToken);
                        requestBuilder.header("X-Client-Channel", "android_app");
                        requestBuilder.header("X-Client-Variant", "android_china");
                        requestBuilder.header("X-Client-Version", "1.0.2 (3)");
                        requestBuilder.header("X-Service-Region", "MAINLAND_CHINA");
                        requestBuilder.method("POST", multipart);
                        Request request = new Request(requestBuilder);
                        // Any I/O failure while sending, reading or closing ends up as a network error.
                        networkFailure: {
                           HttpResponse response;
                           try {
                              if (false) {
                                 throw (ApiException)null;
                              }

                              OkHttpClient client = ApiClients.client;
                              client.getClass();
                              // Blocking execution; an IOException here jumps to the network error
                              // below.
                              response = new Call(client, request).execute();
                           } catch (ApiException apiError) {
                              throw apiError;
                           } catch (IOException ioError) {
                              break networkFailure;
                           }

                           JSONObject json;
                           try {
                              String responseText = response.body.string();
                              // A blank body is treated as an empty JSON object rather than a
                              // parse error, so a successful empty reply returns {}.
                              if (StringOps.isBlank(responseText)) {
                                 json = new JSONObject();
                              } else {
                                 Object parsed;
                                 try {
                                    parsed = new JSONObject(responseText);
                                 } catch (Throwable parseError) {
                                    parsed = new Failure(parseError);
                                 }

                                 // Unparseable text raises RESPONSE_INVALID with the HTTP status,
                                 // and this check comes before the success check.
                                 if (SuccessResult.exceptionOrNull(parsed) != null) {
                                    throw new ApiException(response.code, "RESPONSE_INVALID", "\u670d\u52a1\u8fd4\u56de\u7684\u6570\u636e\u65e0\u6cd5\u8bc6\u522b\u3002");
                                 }

                                 json = (JSONObject)parsed;
                              }

                              // For a failed status, the reply's own code and message are used
                              // when present; for example, status 413 with no code gives code
                              // HTTP_413 and a fallback message containing 413.
                              if (!response.isSuccessful) {
                                 int code = response.code;
                                 throw new ApiException(code, JsonUtils.optString(json, "code", "HTTP_" + code), JsonUtils.optString(json, "message", "上传失败（" + response.code + "）。"));
                              }
                           } catch (Throwable error) {
                              try {
                                 // Any error from reading or checking, including the ApiExceptions
                                 // thrown above, closes the response before it propagates; an
                                 // IOException from reading or closing becomes the network error.
                                 ResponseCloser.closeFinally(response, error);
                                 throw error;
                              } catch (ApiException apiError) {
                                 throw apiError;
                              } catch (IOException ioError) {
                                 break networkFailure;
                              }
                           }

                           try {
                              if (false) {
                                 throw (ApiException)null;
                              }

                              // On success the response is closed here, and the parsed object
                              // becomes the task's result.
                              response.close();
                              return json;
                           } catch (ApiException apiError) {
                              throw apiError;
                           } catch (IOException ioError) {
                              break networkFailure;
                           }
                        }

                        // Reached only through the breaks above; status code 0 marks that no HTTP
                        // reply was obtained.
                        throw new ApiException(0, "NETWORK_ERROR", "\u6682\u65f6\u65e0\u6cd5\u8fde\u63a5 SAMPLEAPP \u670d\u52a1\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5\u3002");
                     }

                     ErrorLogger.illegalState("Multipart body must have at least one part.");
                  } else {
                     ErrorLogger.illegalArgument("Unexpected header: Content-Length");
                  }
               } else {
                  ErrorLogger.illegalArgument("Unexpected header: Content-Type");
               }
            } else {
               Failures.requireFailed("multipart != ", formType);
            }

            return null;
         }
         }
      } catch (Throwable thrown) {
         // Rethrows unchecked, so invokeSuspend needs no throws clause.
         throw rethrow(thrown);
      }
   }

   /**
    * Upload constructor; target stays unset until create assigns the receiver.
    */
   public AddressUploader(String fileName, byte[] bytes, String contentType, String url, String token, EventHandler continuation) {
      super(2, continuation);
      this.variant = 1;
      this.flagOrFileName = fileName;
      this.idOrBytes = bytes;
      this.nameOrContentType = contentType;
      this.phoneOrUrl = url;
      this.addressOrToken = token;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
