package com.misalia.inspector.gmsipandroid.data.model.response;

import com.misalia.inspector.gmsipandroid.data.model.Token;

/**
 * Answer of the token server to a refresh-token grant; it has the same fields as the login answer.
 */
public class RefreshTokenResponse extends Token {
}
