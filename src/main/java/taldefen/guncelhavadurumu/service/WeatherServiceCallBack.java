/*
 * Lets a caller receive either a Channel on success or an exception.
 */
package taldefen.guncelhavadurumu.service;

import taldefen.guncelhavadurumu.data.Channel;

public interface WeatherServiceCallBack {
    void serviceSuccess(Channel channel);
    void serviceFailure(Exception exception);
}
