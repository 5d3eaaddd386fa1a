/*
 * Models one page of a temporary inspection form as 46 BaseField answers that Gson maps to and
 * from JSON by the key in each @SerializedName. The page has no getters or setters of its own. Its
 * only behaviour is getFieldsList, which overrides the BasePage method and hands back every answer
 * in one fixed order, so generic code can walk the page without knowing its field names. Fields
 * that the JSON leaves out keep their default null, and that null travels into the list unchanged.
 */
package com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PartD extends BasePage {

    @SerializedName("gmdssEquipped")
    @Expose
    private BaseField gmdssEquipped;
    @SerializedName("gmdssExpirationAndContractType")
    @Expose
    private BaseField gmdssExpirationAndContractType;
    @SerializedName("longRangeIdentificationSystem")
    @Expose
    private BaseField longRangeIdentificationSystem;
    @SerializedName("longRangeIdentificationSystemDate")
    @Expose
    private BaseField longRangeIdentificationSystemDate;
    @SerializedName("seaAreasCertificate")
    @Expose
    private BaseField seaAreasCertificate;
    @SerializedName("seaAreasCertificateType")
    @Expose
    private BaseField seaAreasCertificateType;
    @SerializedName("magneticCompass")
    @Expose
    private BaseField magneticCompass;
    @SerializedName("magneticCompassLastAdjusted")
    @Expose
    private BaseField magneticCompassLastAdjusted;
    @SerializedName("radioInstallationCabableOf")
    @Expose
    private BaseField radioInstallationCabableOf;
    @SerializedName("dsc")
    @Expose
    private BaseField dsc;
    @SerializedName("radiotelephony")
    @Expose
    private BaseField radiotelephony;
    @SerializedName("directPrintingTelegraphy")
    @Expose
    private BaseField directPrintingTelegraphy;
    @SerializedName("gyroCompass")
    @Expose
    private BaseField gyroCompass;
    @SerializedName("radar")
    @Expose
    private BaseField radar;
    @SerializedName("engineRoomTelegraph")
    @Expose
    private BaseField engineRoomTelegraph;
    @SerializedName("automaticRadarPlottingAid")
    @Expose
    private BaseField automaticRadarPlottingAid;
    @SerializedName("navtexReceiver")
    @Expose
    private BaseField navtexReceiver;
    @SerializedName("echoSoundingDevice")
    @Expose
    private BaseField echoSoundingDevice;
    @SerializedName("twoWayRadiocommunications")
    @Expose
    private BaseField twoWayRadiocommunications;
    @SerializedName("rudderAngleIndicatorAndRateOfRotation")
    @Expose
    private BaseField rudderAngleIndicatorAndRateOfRotation;
    @SerializedName("inmarsatSesInstallation")
    @Expose
    private BaseField inmarsatSesInstallation;
    @SerializedName("inmarsatSesInstallationType")
    @Expose
    private BaseField inmarsatSesInstallationType;
    @SerializedName("inmarsatEnhanceGroupCalling")
    @Expose
    private BaseField inmarsatEnhanceGroupCalling;
    @SerializedName("inmarsatDirectPrintingTelegraphy")
    @Expose
    private BaseField inmarsatDirectPrintingTelegraphy;
    @SerializedName("inmarsatRadiotelephony")
    @Expose
    private BaseField inmarsatRadiotelephony;
    @SerializedName("speedAndDistanceIndicator")
    @Expose
    private BaseField speedAndDistanceIndicator;
    @SerializedName("rateOfTurnIndicator")
    @Expose
    private BaseField rateOfTurnIndicator;
    @SerializedName("signalFlagsAndDayShapes")
    @Expose
    private BaseField signalFlagsAndDayShapes;
    @SerializedName("daylightSignalingLamp")
    @Expose
    private BaseField daylightSignalingLamp;
    @SerializedName("shipToShoreDistressAlerts")
    @Expose
    private BaseField shipToShoreDistressAlerts;
    @SerializedName("stsdaPrimary")
    @Expose
    private BaseField stsdaPrimary;
    @SerializedName("stsdaSecondary")
    @Expose
    private BaseField stsdaSecondary;
    @SerializedName("ssas")
    @Expose
    private BaseField ssas;
    @SerializedName("gps")
    @Expose
    private BaseField gps;
    @SerializedName("onBoardCommunicationAndAlarmSystem")
    @Expose
    private BaseField onBoardCommunicationAndAlarmSystem;
    @SerializedName("ais")
    @Expose
    private BaseField ais;
    @SerializedName("vdr")
    @Expose
    private BaseField vdr;
    @SerializedName("lrit")
    @Expose
    private BaseField lrit;
    @SerializedName("portableWaterproofVhf")
    @Expose
    private BaseField portableWaterproofVhf;
    @SerializedName("portableWaterproofVhfBatteryExpiration")
    @Expose
    private BaseField portableWaterproofVhfBatteryExpiration;
    @SerializedName("radarTransponder")
    @Expose
    private BaseField radarTransponder;
    @SerializedName("radarTransponderBatteryExpiration")
    @Expose
    private BaseField radarTransponderBatteryExpiration;
    @SerializedName("vhfCapableOfDscAndRadiotelephony")
    @Expose
    private BaseField vhfCapableOfDscAndRadiotelephony;
    @SerializedName("vhfCapableOfContiniousDsc")
    @Expose
    private BaseField vhfCapableOfContiniousDsc;
    @SerializedName("satelliteEpirb")
    @Expose
    private BaseField satelliteEpirb;
    /**
     * A field added after this one is serialized by Gson as soon as it carries the annotations,
     * but it reaches callers of getFieldsList only once it is also appended in that method.
     */
    @SerializedName("satelliteEpirbBatteryExpiration")
    @Expose
    private BaseField satelliteEpirbBatteryExpiration;

    /**
     * Gson calls a no-argument constructor when the class has one, so deserialization runs the
     * BasePage constructor before filling these fields; a page built this way with no JSON has
     * every field null.
     */
    public PartD() {
    }

    /**
     * Get all fields in this part
     *
     * @return list of gathered fields
     */
    @Override
    public List<BaseField> getFieldsList() {
        // A new ArrayList is made on every call, so callers may add, remove or sort entries
        // without changing the page. The BaseField objects in it are the page's own references, so
        // edits to them do show on the page.
        List<BaseField> list = new ArrayList<>();
        // Entries are added in declaration order, one per field, giving a list of 46 entries
        // whatever the JSON held; a field missing from the JSON adds null here, so code reading
        // the list must expect null elements.
        list.add(gmdssEquipped);
        list.add(gmdssExpirationAndContractType);
        list.add(longRangeIdentificationSystem);
        list.add(longRangeIdentificationSystemDate);
        list.add(seaAreasCertificate);
        list.add(seaAreasCertificateType);
        list.add(magneticCompass);
        list.add(magneticCompassLastAdjusted);
        list.add(radioInstallationCabableOf);
        list.add(dsc);
        list.add(radiotelephony);
        list.add(directPrintingTelegraphy);
        list.add(gyroCompass);
        list.add(radar);
        list.add(engineRoomTelegraph);
        list.add(automaticRadarPlottingAid);
        list.add(navtexReceiver);
        list.add(echoSoundingDevice);
        list.add(twoWayRadiocommunications);
        list.add(rudderAngleIndicatorAndRateOfRotation);
        list.add(inmarsatSesInstallation);
        list.add(inmarsatSesInstallationType);
        list.add(inmarsatEnhanceGroupCalling);
        list.add(inmarsatDirectPrintingTelegraphy);
        list.add(inmarsatRadiotelephony);
        list.add(speedAndDistanceIndicator);
        list.add(rateOfTurnIndicator);
        list.add(signalFlagsAndDayShapes);
        list.add(daylightSignalingLamp);
        list.add(shipToShoreDistressAlerts);
        list.add(stsdaPrimary);
        list.add(stsdaSecondary);
        list.add(ssas);
        list.add(gps);
        list.add(onBoardCommunicationAndAlarmSystem);
        list.add(ais);
        list.add(vdr);
        list.add(lrit);
        list.add(portableWaterproofVhf);
        list.add(portableWaterproofVhfBatteryExpiration);
        list.add(radarTransponder);
        list.add(radarTransponderBatteryExpiration);
        list.add(vhfCapableOfDscAndRadiotelephony);
        list.add(vhfCapableOfContiniousDsc);
        list.add(satelliteEpirb);
        list.add(satelliteEpirbBatteryExpiration);
        // Callers that use positions in this list see every later entry shift by one if a field is
        // inserted mid-way, while appending at the end keeps existing positions stable.
        return list;
    }

}
