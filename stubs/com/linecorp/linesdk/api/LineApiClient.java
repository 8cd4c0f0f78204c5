// Stand-in for the LINE SDK's LineApiClient.
package com.linecorp.linesdk.api;

import com.linecorp.linesdk.LineApiResponse;
import com.linecorp.linesdk.LineProfile;

public interface LineApiClient {

    LineApiResponse<?> verifyToken();

    LineApiResponse<LineProfile> getProfile();

    LineApiResponse<?> logout();
}
