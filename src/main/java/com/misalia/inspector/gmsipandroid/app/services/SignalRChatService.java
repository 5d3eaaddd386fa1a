package com.misalia.inspector.gmsipandroid.app.services;

import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.misalia.inspector.gmsipandroid.app.events.RXChatBus;
import com.misalia.inspector.gmsipandroid.data.api.client.Api;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.model.chat_model.ChatMessage;
import com.misalia.inspector.gmsipandroid.data.model.chat_model.ChatUserModel;
import com.misalia.inspector.gmsipandroid.data.model.chat_model.CreateThreadParameters;
import com.misalia.inspector.gmsipandroid.data.model.chat_model.TreadWasReadResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import microsoft.aspnet.signalr.client.Platform;
import microsoft.aspnet.signalr.client.SignalRFuture;
import microsoft.aspnet.signalr.client.http.android.AndroidPlatformComponent;
import microsoft.aspnet.signalr.client.hubs.HubConnection;
import microsoft.aspnet.signalr.client.hubs.HubProxy;
import microsoft.aspnet.signalr.client.transport.ServerSentEventsTransport;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Bound service holding one SignalR hub connection. Hub calls run on the io scheduler and their
 * results go to pxChatBus subjects on the main thread. mHubConnection and mHubProxy are replaced
 * on every successful startSignalR call.
 */
public class SignalRChatService extends BaseService {

    @Inject
    PreferencesHelper preferenceHelper;

    @Inject
    RXChatBus pxChatBus;

    private volatile HubConnection mHubConnection;
    private Handler mHandler;
    private volatile HubProxy mHubProxy;
    private boolean mStarted;
    private final IBinder mBinder = new LocalBinder();
    String serverUrl = "https://chat-server.example/";

    String SERVER_HUB_CHAT = "ChatHub";









    /**
     * Runs on the Timer's own background thread, not on the main thread.
     */
    TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            // Reconnect with a refreshed token; the old connection stops once a new one is set.
            HubConnection oldConnection = mHubConnection;
            // startSignalR builds its query from preferenceHelper at call time, so it follows
            // refreshTokenCall.
            Api.Factory.refreshTokenCall();
            startSignalR();
            if(oldConnection != null && oldConnection != mHubConnection){
                oldConnection.stop();
            }
        }
    };

    Timer timer = new Timer();

    @Override
    public void onCreate() {
        super.onCreate();

        serviceComponent().inject(this);
        mHandler = new Handler(Looper.getMainLooper());
        // Delays are in milliseconds: 120000 is 2 minutes, 1500000 is 25 minutes.
        long reservedTimeFor2MinutesBeforeExpire = 120000;
        long halfTimeForTockenExpiredForMinutes = 1500000 ;
        long timeToStartTimer = 0;
        // With a stored end time, the first run is 120000 before it: 3600000 gives a delay of
        // 3480000. A value below 120000 makes the delay negative, and Timer.schedule throws
        // IllegalArgumentException. Without one, the first run waits 25 minutes.
        if(preferenceHelper.getUserTokenEndTime() != 0) {
            timeToStartTimer = preferenceHelper.getUserTokenEndTime() - reservedTimeFor2MinutesBeforeExpire;
        }else{
            timeToStartTimer = halfTimeForTockenExpiredForMinutes;
        }
        // After the first run, the task repeats every 25 minutes whatever the stored end time is.
        timer.schedule(timerTask, timeToStartTimer, halfTimeForTockenExpiredForMinutes);
    }

    @Override
    public IBinder onBind(Intent intent) {

        // Connects before returning the binder, so onBind blocks until startSignalR returns.
        startSignalR();

        return mBinder;
    }

    /**
     * Returns the encoded query string used by HubConnection. For example, token "a b" gives
     * "access_token=a%20b".
     */
    private String getToken(){
        Uri.Builder builder = new Uri.Builder();
        builder.appendQueryParameter("access_token", preferenceHelper.getUserToken());
        return builder.build().getEncodedQuery();
    }

    private synchronized void startSignalR() {
        // Must run before the HubConnection is built, so the client uses the Android HTTP
        // component.
        Platform.loadPlatformComponent(new AndroidPlatformComponent());

        // Connect to the server
        HubConnection connection = new HubConnection(serverUrl, getToken(), true, (logMessage, logLevel) -> Timber.i(logLevel.name() + ": " + logMessage));
        HubProxy proxy = connection.createHubProxy(SERVER_HUB_CHAT);
        ServerSentEventsTransport transport = new ServerSentEventsTransport(connection.getLogger());
        // The server-sent events transport is forced rather than negotiated.
        SignalRFuture<Void> signalRFuture = connection.start(transport);
        try {
            // Blocks until the connection starts. If start fails or is interrupted, the method
            // returns with no hub handlers registered; while no start has succeeded, the next hub
            // call starts again. A first failed start still keeps the connection, so hub calls fail
            // softly instead of on null.
            signalRFuture.get();
        } catch (InterruptedException | ExecutionException e) {
            Timber.i(e.toString());
            if (mHubProxy == null) {
                mHubConnection = connection;
                mHubProxy = proxy;
            }
            return;
        }
        mHubConnection = connection;
        mHubProxy = proxy;
        mStarted = true;
        observeAllData();
        configureHubMethods();
    }

    /**
     * The hub proxy for a call; while no start has succeeded (the network was down), the
     * connection is started again first.
     */
    private synchronized HubProxy hubProxy() {
        if (!mStarted) {
            startSignalR();
        }
        return mHubProxy;
    }

    private void observeAllData(){

    }

    private void configureHubMethods(){

        /**
         * This method will be raised when new message sent to some thread.
         */
        mHubProxy.on("onNewMessage", message -> {
            // Null payloads are dropped here; the threadWasRead handler below forwards its
            // response without this check.
            if(message != null) {
                pxChatBus.getPsOnNewMessage().onNext(message);
            }
        }, ChatMessage.class);

        /**
         * This method will be raised when some thread was read.
         */
        mHubProxy.on("threadWasRead", response -> pxChatBus.getPsOnThreadWasRead().onNext(response), TreadWasReadResponse.class);
    }


    /**
     * Retrieve all logged in user messages.
     */
    public void getGetAllMessagesInvoke(){
        // defer holds the blocking invoke until subscription, which happens on the io scheduler.
        // Emission happens on the main thread. On failure the empty list is still emitted.
        Observable.defer(() -> {
            List<ChatMessage> listAllChatMessages = new ArrayList<>();
                try {
                    ChatMessage[] messageAllChatMessages = hubProxy()
                            .invoke(ChatMessage[].class, "UserMessages", preferenceHelper.getUserId()).get();
                    // Arrays.asList gives a fixed-size list backed by the array; add and remove
                    // throw.
                    listAllChatMessages = Arrays.asList(messageAllChatMessages);
                } catch (InterruptedException | ExecutionException e) {
                    e.printStackTrace();
                }

            return Observable.just(listAllChatMessages);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> pxChatBus.getPsOnAllMessage().onNext(message));
    }

    /**
     * Retrieve for logged in user all messages He can see.
     */
    public void getOnUserMessages(){
        // Same "UserMessages" call as getGetAllMessagesInvoke, but results go to
        // getPsOnAllMessageUser. On failure the immutable empty list is emitted.
        Observable.defer(() -> {
            List<ChatMessage> listAllChatMessages = Collections.emptyList();
            try {
                ChatMessage[] messageAllChatMessages = hubProxy()
                        .invoke(ChatMessage[].class, "UserMessages", preferenceHelper.getUserId()).get();
                listAllChatMessages = Arrays.asList(messageAllChatMessages);
            } catch (InterruptedException | ExecutionException e) {
                e.printStackTrace();
            }

            return Observable.just(listAllChatMessages);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> pxChatBus.getPsOnAllMessageUser().onNext(message));
    }

    /**
     * Retrieve specific thread Messages.
     * @param threadId The Id for the thread.
     */
    public void getThreadMessagesInvoke(String threadId){
        Observable.defer(() -> {
            List<ChatMessage> listOfThreadMessages = new ArrayList<>();
            try {
                ChatMessage[] messageAllChatMessages = hubProxy()
                        .invoke(ChatMessage[].class, "ThreadMessages", threadId).get();
                listOfThreadMessages = Arrays.asList(messageAllChatMessages);
            } catch (InterruptedException | ExecutionException e) {
                e.printStackTrace();
            }
            return Observable.just(listOfThreadMessages);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> pxChatBus.getPsOnAllThreadMessages().onNext(message));
    }

    /**
     * Sending new message to the server
     * @param message About creating new message.
     */
    public void sendNewMessage(ChatMessage message){
        try {
            // Runs and blocks on the caller's thread, unlike the other hub calls here.
            mHubProxy.invoke("NewMessage", message)
                    .onError(err -> Timber.i("SendNewMessage call error: " + err.getLocalizedMessage())).get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sending new message to the given thread.
     * @param threadId Id of thread.
     * @param message Any text.
     */
    public void sendNewMessage(String threadId, String message){
        Observable.defer(() -> {
            ChatMessage messageCreatedSent = null;
            try {
                // Arguments are sent as message, then threadId. On failure, null is emitted to
                // getPsCreateNewMessage.
                messageCreatedSent  = hubProxy()
                        .invoke(ChatMessage.class,"NewMessage", message, threadId)
                        .onError(err -> Timber.i("SendNewMessage call error: " + err.getLocalizedMessage())).get();
            } catch (InterruptedException | ExecutionException e) {
                e.printStackTrace();
            }

            return Observable.just(messageCreatedSent);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message1 -> pxChatBus.getPsCreateNewMessage().onNext(message1));
    }

    /**
     * Retrieve all users user which I can create thread with them.
     */
    public void getAllUsersInvoke(){
        Observable.defer(() -> {
            List<ChatUserModel> chatUserModelList = new ArrayList<>();
            try {
                // A failure is logged through the SignalR callback, and reported as an empty
                // list through onNext after the caught exception.
                ChatUserModel[] chatusers  = hubProxy()
                        .invoke(ChatUserModel[].class,"GetUsers")
                        .onError(err -> Timber.i("GetUsers call error: " + err.getLocalizedMessage())).get();
                chatUserModelList = Arrays.asList(chatusers);
            } catch (InterruptedException | ExecutionException e) {
                e.printStackTrace();
            }
            return Observable.just(chatUserModelList);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(chatUserModels -> pxChatBus.getPsOnGetUsers().onNext(chatUserModels));
    }

    /**
     * Create new thread from logged in user.
     * @param threadParameters  Pass userId as loggedInUserId and TargetUserId etc.
     */
    public void createNewThreadInvoke(CreateThreadParameters threadParameters){
        Observable.defer(() -> {
            // On failure, null is emitted to getPsCreateNewThread.
            ChatMessage threadCreated = null;
            try {
                threadCreated = hubProxy()
                        .invoke(ChatMessage.class,"InitiateThread", (Object) threadParameters)
                        .onError(error -> Timber.i("InitiateThread call error: " + error.getLocalizedMessage())).get();
            } catch (InterruptedException | ExecutionException e) {
                e.printStackTrace();
            }

            return Observable.just(threadCreated);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> pxChatBus.getPsCreateNewThread().onNext(message));
    }

    /**
     * Mark thread as read.
     * @param threadId Id of thread.
     * @param messageId Last message id.
     */
    public void markTreadAsRead(String threadId, String messageId){
        Observable.defer(() -> {
            // The emitted value is this new object, not a server reply, and subscribe() takes no
            // handlers. Errors are only logged, so the shared subject is not ended.
            TreadWasReadResponse response = new TreadWasReadResponse();
            try {
                hubProxy()
                        .invoke("MarkThreadAsRead", threadId, messageId)
                        .done(void1 -> {})
                        .onError(err -> Timber.i("MarkThreadAsRead call error: " + err.getLocalizedMessage())).get();
                return Observable.just(response);
            } catch (InterruptedException | ExecutionException e) {
                e.printStackTrace();
            }
            return Observable.just(response);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Retrieve number of all unread messages for logged in user I am using.
     */
    public void getNumberOfUnReadMessages(){
        Observable.defer(() -> {
            // On failure the count stays 0 and 0 is emitted; a null reply would be emitted as
            // null.
            Integer unReadmessages = 0;
            List<Integer> listUnReadMessages = new ArrayList<>();
            try {
                unReadmessages  = hubProxy()
                        .invoke(Integer.class,"GetNumberOfUnreadMessages", preferenceHelper.getUserId())
                        .onError(err -> Timber.i("GetNumberOfUnreadMessages call error: " + err.getLocalizedMessage())).get();
            } catch (InterruptedException | ExecutionException e) {
                e.printStackTrace();
            }
            listUnReadMessages.add(unReadmessages);
            // from over a one-element list emits exactly one value.
            return Observable.from(listUnReadMessages);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unReadCount -> pxChatBus.getPsOnUnreadMessages().onNext(unReadCount));
    }



    public void getInvokes(){
        Object object = new Object();
        mHubProxy.invoke("MarkThreadAsRead", object).done(void1 -> {});

        Object unreadCount = new Object();
        try {
            Integer unReadmessages  = mHubProxy.invoke(Integer.class,"GetNumberOfUnreadMessages", unreadCount).get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }

        Object msgNewMessages = new Object();
        List<String> listForNewMessages = new ArrayList<>();
        try {
            String[] messageAllChatMessages = mHubProxy.invoke(String[].class, "UserMessages", msgNewMessages).get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets clients that bind to the service call its public methods directly.
     */
    public class LocalBinder extends Binder {
        public SignalRChatService getService() {
            // Return this service instance so clients can call public methods
            return SignalRChatService.this;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int i, int j) {
        return super.onStartCommand(intent, i, j);
    }

    @Override
    public void onDestroy() {
        // cancel stops further runs of the task; purge only clears cancelled tasks from the
        // timer's queue.
        timerTask.cancel();
        timer.purge();
        timer.cancel();
        if (mHubConnection != null) {
            mHubConnection.stop();
        }
        super.onDestroy();
    }

    public void sendMessage(String message) {
        // The returned future is not waited on, so the caller never sees the result or an error.
        mHubProxy.invoke("Send", message);
    }
}
