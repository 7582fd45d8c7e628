// Stand-in for the measurement SDK IMeasurementService interface.
package app.billing;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

public interface MeasurementService {
    void beginSession(ServiceCallback serviceCallback) throws RemoteException;
    void clearConditionalProperties(ServiceCallback serviceCallback) throws RemoteException;
    void clearData(ServiceCallback serviceCallback) throws RemoteException;
    byte[] fetchBytes(String appId, EventParcel eventParcel);
    ServiceResponse fetchServiceResponse(ServiceCallback serviceCallback);
    String getAppInstanceId(ServiceCallback serviceCallback);
    List getConditionalProperties(String prefix, String origin, ServiceCallback serviceCallback);
    List getConditionalPropertiesByOrigin(String appId, String prefix, String origin);
    List getUserProperties(String prefix, String origin, boolean includeAll, ServiceCallback serviceCallback);
    List getUserPropertiesByOrigin(String appId, String prefix, String origin, boolean includeAll);
    void initialize(ServiceCallback serviceCallback) throws RemoteException;
    void recordEvent(long timestamp, String name, String value, String appId) throws RemoteException;
    void registerListener(ServiceCallback serviceCallback) throws RemoteException;
    void registerTrigger(ServiceCallback serviceCallback, Bundle bundle, TriggerListener triggerListener) throws RemoteException;
    void resetData(ServiceCallback serviceCallback) throws RemoteException;
    void sendBundle(Bundle bundle, ServiceCallback serviceCallback) throws RemoteException;
    void sendEvent(UserAttributeParcel userAttributeParcel, ServiceCallback serviceCallback) throws RemoteException;
    void setConditionalProperty(ConditionalUserProperty conditionalUserProperty, ServiceCallback serviceCallback) throws RemoteException;
    void setEventCallback(ServiceCallback serviceCallback, ParcelableValue parcelableValue, EventListener eventListener) throws RemoteException;
    void setSessionInfo(ServiceCallback serviceCallback, WindowInfo windowInfo) throws RemoteException;
    void setUserProperty(EventParcel eventParcel, ServiceCallback serviceCallback) throws RemoteException;
    void unregisterEventCallback(ServiceCallback serviceCallback) throws RemoteException;
}
