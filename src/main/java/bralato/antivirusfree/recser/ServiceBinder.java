/*
 * Gives a bound client the SVBooster instance passed at construction, through getService.
 */
package bralato.antivirusfree.recser;

import android.os.Binder;

public class ServiceBinder extends Binder {
    final SVBooster service;

    public ServiceBinder(SVBooster service) {
        this.service = service;
    }

    public SVBooster getService() {
        return service;
    }
}
